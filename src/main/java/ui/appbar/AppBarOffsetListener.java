/*
 * Turns AppBarLayout scroll offsets into expanded and collapsed flags and forwards both to a
 * CoordinatorLayoutListener on every offset change.
 */
package ui.appbar;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final CoordinatorLayoutListener target;

    public AppBarOffsetListener(CoordinatorLayoutListener offsetStateHolder) {
        this.target = offsetStateHolder;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded; -totalScrollRange means fully collapsed.
        boolean expanded = verticalOffset >= 0;
        // collapsed becomes true once the offset uses up the whole scroll range: with a range of
        // 200, an offset of -200 gives 0 and counts as collapsed. A range of 0 makes both flags
        // true at offset 0.
        boolean collapsed = (appBarLayout.getTotalScrollRange() + verticalOffset) <= 0;
        target.onCoordinatorUpdate(expanded, collapsed);
    }

}
