// Stand-in for the ad SDK's TTDislikeDialogAbstract: the base of an app-made "not interested"
// dialog that an express ad can be given (the app's DislikeDialog extends it).
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }

    public TTDislikeDialogAbstract(Context context, int themeResId) {
        super(context, themeResId);
    }
}
