package app.ui.click;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.huodai.R;
import com.rallevel.huodai.mvp.model.postbean.GameSmashBean;
import com.rallevel.huodai.ui.adapter.GameSmashAdapter;

import org.greenrobot.eventbus.EventBus;

public class GameSmashAnimListener extends AnimatorListenerAdapter {
    public final GameSmashClickListener owner;

    public GameSmashAnimListener(GameSmashClickListener gameSmashClickListener) {
        this.owner = gameSmashClickListener;
    }

    /**
     * Runs when the rotation started in GameSmashClickListener ends, then reloads firstImage and
     * passes a new GameSmashBean to EventBus.getDefault().post.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        //动画执行完毕
        RequestOptions options = new RequestOptions();
        int width = (int) GameSmashAdapter.getContext(owner.holder.adapter).getResources().getDimension(R.dimen.smash_egg_size);
        // Width and height get the same value, so a square image is requested; getDimension gives
        // pixels, as override wants.
        options.override(width, width);

        Glide.with(GameSmashAdapter.getContext(owner.holder.adapter)).load(R.mipmap.smash_egg_broken).apply(options).into(owner.holder.firstImage);
        EventBus.getDefault().post(new GameSmashBean());
    }
}
