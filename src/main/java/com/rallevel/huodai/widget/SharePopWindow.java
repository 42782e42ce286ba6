/*
 * Inflates pop_share into a full-width popup that takes focus, and binds each target to a fixed
 * package name. WeChat and Moments share one package, so both open the same app's send screen.
 * share() closes the sheet, builds one plain-text send intent and starts it through a chooser.
 */
package com.rallevel.huodai.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.rallevel.huodai.R;

/**
 * Bottom share sheet: WeChat, Moments, QQ, Weibo and cancel. A target hands the share text to that
 * app through a plain send intent (the system chooser when the app is not installed); cancel or a
 * tap outside dismisses.
 */
public class SharePopWindow extends PopupWindow {

    public final Context context;

    public SharePopWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        view.findViewById(R.id.tx_wx).setOnClickListener(v -> share("com.tencent.mm"));
        view.findViewById(R.id.tx_friend_circle).setOnClickListener(v -> share("com.tencent.mm"));
        view.findViewById(R.id.tx_qq).setOnClickListener(v -> share("com.tencent.mobileqq"));
        view.findViewById(R.id.tx_wb).setOnClickListener(v -> share("com.sina.weibo"));
        view.findViewById(R.id.tx_cancel).setOnClickListener(v -> dismiss());
    }

    private void share(String packageName) {
        // The sheet is dismissed first, so it is already gone when the other app comes up.
        dismiss();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // share_text takes the app name as its format argument.
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, context.getString(R.string.app_name)));
        send.setPackage(packageName);
        // resolveActivity returns null when no activity in that package accepts a text send.
        // Clearing the package then lets every handler appear in the chooser.
        if (send.resolveActivity(context.getPackageManager()) == null) {
            send.setPackage(null);
        }
        Intent chooser = Intent.createChooser(send, context.getString(R.string.share_title));
        // This flag is needed because context may not be an Activity, and starting an activity
        // from a non-Activity context without it throws.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
