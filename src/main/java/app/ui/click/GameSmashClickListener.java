/*
 * Starts the egg-smash sequence when an egg view is tapped and ScreenUtils.canClick allows it. It
 * stops firstImage from taking clicks, shows secondImage and swings it from 45 to -45 degrees and
 * back to 0. GameSmashAnimListener then swaps in the broken-egg picture and posts the result
 * event.
 */
package app.ui.click;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.rallevel.huodai.ui.adapter.GameSmashAdapter;

import app.common.ScreenUtils;

public class GameSmashClickListener implements View.OnClickListener {
    public final GameSmashAdapter.SmashViewHolder holder;
    public final GameSmashAdapter adapter;

    public GameSmashClickListener(GameSmashAdapter.SmashViewHolder smashViewHolder, GameSmashAdapter gameSmashAdapter) {

        this.holder = smashViewHolder;
        this.adapter = gameSmashAdapter;
    }

    @Override
    public void onClick(View view) {
        if (ScreenUtils.canClick()) {
            holder.firstImage.setClickable(false);
            holder.secondImage.setVisibility(View.VISIBLE);

            //添加旋转动画
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.secondImage,"rotation",45,-45,0);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();
            animator.addListener(new GameSmashAnimListener(this));
        }
    }
}
