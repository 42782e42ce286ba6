/*
 * Click handler for the custom DislikeDialog. Whichever filter word is chosen, it removes the
 * controller's ad view from the controller's container.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.rallevel.huodai.widget.DislikeDialog;

public class DislikeItemClickListener implements DislikeDialog.OnDislikeItemClick {

    public final AdController adView;

    public DislikeItemClickListener(AdController adController) {
        this.adView = adController;
    }

    @Override
    public void onItemClick(FilterWord filterWord) {
        //屏蔽广告
        //利用控件移除
        adView.getContainer().removeView(adView.getView());
    }

}
