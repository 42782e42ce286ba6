/*
 * Inflates pop_loan_fra into a full-width popup that is as tall as its content and takes focus.
 * The host supplies the adapter and shows the popup, and an outside tap or the back image closes
 * it.
 */
package com.rallevel.huodai.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rallevel.huodai.R;

/**
 * Drop-down picker popup for the loan filter. The host gives recyclerView its adapter; the back
 * image (click) dismisses. Views are bound by LoanFraPopWindow_ViewBinding.
 */
public class LoanFraPopWindow extends PopupWindow {

    public RecyclerView recyclerView;
    public ImageView imageView_back;

    public LoanFraPopWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_loan_fra, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Binding has to happen before setLayoutManager below, because recyclerView is null until
        // then.
        ButterKnife.bind(this, getContentView());
        setOutsideTouchable(true);
        // Giving the popup a non-null background lets outside touches dismiss it on older platform
        // versions. Transparent leaves the layout's own look unchanged.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The clicked view is ignored, so any view bound to this method closes the popup.
     */
    public void click(View view) {
        dismiss();
    }
}
