// Replacement for XPopup's com.lxj.xpopup.impl.ConfirmPopupView (XPopup is not served): a centred
// box built in code with a title, a content text and cancel and confirm buttons. Cancel dismisses;
// confirm calls confirmListener, then dismisses when popupInfo.autoDismiss is set.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    public CharSequence title;

    public CharSequence content;

    /** The hint of an input field; this popup has none. */
    public CharSequence hint;

    public CharSequence cancelText;

    public CharSequence confirmText;

    public OnConfirmListener confirmListener;

    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(padding, padding, padding, padding / 2);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = 2 * padding;
        box.setLayoutParams(params);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(context);
            contentView.setText(content);
            contentView.setTextColor(Color.DKGRAY);
            contentView.setPadding(0, padding / 2, 0, 0);
            box.addView(contentView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        // Fixed English fallbacks here, whereas XPopup falls back to its own string resources.
        cancel.setText(TextUtils.isEmpty(cancelText) ? "Cancel" : cancelText);
        cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText(TextUtils.isEmpty(confirmText) ? "Confirm" : confirmText);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        return box;
    }
}
