/*
 * Bottom sheet that offers to clear the cache: onCreate binds the inflated gc_clear_cache layout,
 * fills its title, tip and button text from string resources, and gives the close icon and the
 * apply button click listeners that hold this popup.
 */
package app.zoom;

import app.coloring.NavigationClickListener;
import app.coloring.ShowClearCacheClickListener;
import com.blankj.utilcode.util.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.core.BottomPopupView;

import jalrafen.gc9gc9gg.databinding.GcClearCacheBinding;

@SuppressLint("ViewConstructor")
public class ClearCachePopupView extends BottomPopupView {

    public ClearCachePopupView(Context context) {
        super(context);
    }

    public static final int DEFAULT_MODE = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate() {
        // getPopupImplView returns the view inflated from getImplLayoutId, so this binding class
        // has to match gc_clear_cache.
        GcClearCacheBinding binding = GcClearCacheBinding.bind(getPopupImplView());
        binding.closureImage.setOnClickListener(new NavigationClickListener(this, 0));
        binding.titleText.setText(StringUtils.getString(R.string.gc_clear_cache));
        binding.contentText.setText(StringUtils.getString(R.string.gc_clear_tip));
        binding.applyButton.setText(StringUtils.getString(R.string.gc_clear));
        // The apply listener receives the binding as well as the popup, unlike the close listener,
        // so it can reach these views after the click.
        binding.applyButton.setOnClickListener(new ShowClearCacheClickListener(this, binding));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gc_clear_cache;
    }
}
