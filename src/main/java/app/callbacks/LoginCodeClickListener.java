/*
 * Debounced click listener built with LoginActivity_ViewBinding. The ButterKnife base class
 * ignores a repeat click until it re-enables after the previous one.
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.LoginActivity;
import com.rallevel.huodai.LoginActivity_ViewBinding;

public class LoginCodeClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginCodeClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        // Each accepted click passes the view unchanged to LoginActivity.onClick.
        this.activity.onClick(v);
    }
}
