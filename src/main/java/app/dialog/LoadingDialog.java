package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallevel.huodai.R;

/**
 * Loading popup: a spinning indicator and a message, made through Builder (LoadingDialogManager).
 */
public class LoadingDialog extends Dialog {

    public final String message;
    /**
     * Indicator style index given by the host (7, a circle); the plain indeterminate bar is a circle.
     */
    public final int indicatorStyle;

    public LoadingDialog(@NonNull Context context, String message, int indicatorStyle) {
        super(context, R.style.DialogStyle);
        this.message = message;
        this.indicatorStyle = indicatorStyle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        TextView msg = findViewById(R.id.tv_load_msg);
        // An empty message keeps the layout's own text.
        if (!TextUtils.isEmpty(message)) {
            msg.setText(message);
        }
    }

    public static class Builder {
        public Context mContext;
        public String mMessage;
        public int mIndicatorStyle;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setIndicatorStyle(int indicatorStyle) {
            this.mIndicatorStyle = indicatorStyle;
            return this;
        }

        public LoadingDialog create() {
            return new LoadingDialog(mContext, mMessage, mIndicatorStyle);
        }
    }
}
