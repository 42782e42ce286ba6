/*
 * Receives a TTNativeExpressAd's interaction events for StoryActivity. A click asks the base
 * presenter to request the advert by adId, and a render failure is only logged. A successful
 * render moves the ad view into a container chosen by position: 1 uses bigBackParent when
 * GameState.soundOn is true, and 0 uses storyInfoParent.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.common.ErrorReporter;
import app.store.GameState;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.rallevel.huodai.StoryActivity;

public class StoryAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final StoryActivity activity;

    public final String adId;

    public final int position;

    public StoryAdInteractionListener(StoryActivity story, String str, int i) {
        activity = story;
        adId = str;
        position = i;
    }

    @Override
    public void onAdClicked(View view, int type) {
        StoryActivity.getBasePresenter(activity).requestAdvert(adId);
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        ErrorReporter.report("渲染失败: " + msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        ErrorReporter.report("渲染成功: " + width + "   height: " + height + "  agetView: height： " + StoryActivity.getAdViewHeight(activity) + "   view.getid: " + view.getId());
        // Any other position, or position 1 with sound off, leaves the rendered view where it is.
        if (position == 1 && GameState.soundOn) {
            // A view may have only one parent, so its current parent is emptied first.
            // removeAllViews also drops any siblings there; if the parent is already
            // bigBackParent, every child is removed.
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeAllViews();
            }

            // removeView keeps addView from throwing when the view still belongs to this
            // container; after the step above it normally does nothing.
            activity.bigBackParent.removeView(view);
            activity.bigBackParent.addView(view);
        } else if (position == 0) {
            ErrorReporter.report("我进来渲染故事这里");
            // Same detach-then-add sequence as position 1, but into storyInfoParent.
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeAllViews();
            }

            activity.storyInfoParent.removeView(view);
            activity.storyInfoParent.addView(view);
        }
    }
}
