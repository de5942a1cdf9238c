/*
 * Bottom sheet for a generic yes/no prompt. The constructor stores three optional texts and an
 * IntCallback. onCreate binds the gc_confirm layout, overrides the layout's title and button texts
 * only for values that are non-empty, and attaches listeners to both buttons.
 */
package app.zoom;

import app.coloring.IntCallback;
import app.coloring.PopupClickListener;
import app.coloring.PopupDismissListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.core.BottomPopupView;

import jalrafen.gc9gc9gg.databinding.GcConfirmBinding;

@SuppressLint("ViewConstructor")
public class ConfirmPopupView2 extends BottomPopupView {
    public final IntCallback listener;
    public final String title;
    public final String cancelText;
    public final String confirmText;

    /**
     * str, str2 and str3 become title, cancelText and confirmText in that order, and any of them
     * may be null or empty.
     */
    public ConfirmPopupView2(Context context, String str, String str2, String str3, IntCallback listener) {
        super(context);
        title = str;
        cancelText = str2;
        confirmText = str3;
        this.listener = listener;
    }

    public static final int DEFAULT_MODE = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate() {
        GcConfirmBinding binding = GcConfirmBinding.bind(getPopupImplView());
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the text defined in the
        // layout in place.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.cancelButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.confirmButton.setText(cancelText);
        }
        // Both listeners receive only this popup. The stored IntCallback is reachable through its
        // public listener field.
        binding.cancelButton.setOnClickListener(new PopupDismissListener(this));
        binding.confirmButton.setOnClickListener(new PopupClickListener(this));

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gc_confirm;
    }
}
