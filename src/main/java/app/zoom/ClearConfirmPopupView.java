/*
 * Bottom sheet asking the user to confirm a cache clear. The caller's IntCallback is kept in a
 * public final field. onCreate binds the gc_clear_confirm layout and sets the title and both
 * button labels from string resources. It then wires cancel to a PopupActionClickListener with
 * code 0 and apply to a ClearCacheClickListener; both are given this popup.
 */
package app.zoom;

import app.coloring.ClearCacheClickListener;
import app.coloring.IntCallback;
import app.coloring.PopupActionClickListener;
import com.blankj.utilcode.util.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.core.BottomPopupView;

import jalrafen.gc9gc9gg.databinding.GcClearConfirmBinding;

@SuppressLint("ViewConstructor")
public class ClearConfirmPopupView extends BottomPopupView {
    /**
     * Set once from the constructor argument. It is public, so any code holding this popup, such
     * as the listeners it is given, can reach it.
     */
    public final IntCallback callback;

    public ClearConfirmPopupView(Context context, IntCallback clearCallback) {
        super(context);
        callback = clearCallback;
    }

    public static final int DEFAULT_MODE = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate() {
        GcClearConfirmBinding binding = GcClearConfirmBinding.bind(getPopupImplView());
        binding.titleText.setText(StringUtils.getString(R.string.gc_clear_confirm));
        binding.cancelButton.setText(StringUtils.getString(R.string.gc_cancel));
        binding.applyButton.setText(StringUtils.getString(R.string.gc_clear));
        binding.cancelButton.setOnClickListener(new PopupActionClickListener(this, 0));
        // Only the popup is passed here, not the binding, so this listener works from the popup
        // and its public callback.
        binding.applyButton.setOnClickListener(new ClearCacheClickListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gc_clear_confirm;
    }
}
