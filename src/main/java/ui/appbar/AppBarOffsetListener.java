package ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final state.OffsetStateSink target;

    public AppBarOffsetListener(screen.OffsetStateHolder offsetStateHolder) {
        this.target = offsetStateHolder;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded; -totalScrollRange means fully collapsed.
        boolean expanded = verticalOffset >= 0;
        boolean collapsed = (appBarLayout.getTotalScrollRange() + verticalOffset) <= 0;
        screen.OffsetStateHolder holder = (screen.OffsetStateHolder) target;
        holder.expanded = expanded;
        holder.collapsed = collapsed;
    }

}
