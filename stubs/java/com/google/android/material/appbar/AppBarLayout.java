// Stand-in for Material's AppBarLayout (not served): a vertical bar at the top of a screen. This
// bar does not scroll its children away, so its scroll range is 0.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    /**
     * Nothing here ever calls this, unlike Material's bar, which reports each offset change to it.
     */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final int getTotalScrollRange() {
        return 0;
    }
}
