/*
 * Shows a loading dialog made from an inflated layout that holds a message text view, sized to its
 * content and centred. The message can be set at any time: before onCreate it is only stored, and
 * afterwards it is applied at once.
 */
package com.vellafen.baselib.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.modules.base.R;

public final class LoadingDialog extends Dialog {
    public TextView loadingTextView;
    /**
     * Holds the last message so that a value set before onCreate, while loadingTextView is still
     * null, is applied once the view exists.
     */
    public String message;

    public LoadingDialog(Context context) {
        this(context, R.style.BaseLoadingDialog);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public final void setMessage(String message) {
        this.message = message;
        TextView textView = this.loadingTextView;
        if (textView != null) {
            // TextUtils.isEmpty treats null and "" alike, so either one hides the text view with
            // GONE, which leaves no blank gap under the spinner area.
            if (!TextUtils.isEmpty(message)) {
                textView.setText(message);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // The window's layout params are changed in place to wrap content with centre gravity.
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.CENTER;
            }
        }

        View view = View.inflate(this.getContext(), R.layout.base_progress_loading, null);
        this.loadingTextView = view.findViewById(R.id.loading_text_tv);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        this.setContentView(view, params);
        // Applies the stored message now that loadingTextView has been found in the inflated
        // layout.
        this.setMessage(this.message);
    }
}
