/*
 * A long press on the bound view reveals the backstage screen's gc4Layout controls.
 */
package app.gallery;

import android.view.View;

import app.main.BackstageActivity;

public final class LongClickRevealListener implements View.OnLongClickListener {
    public final BackstageActivity host;

    public LongClickRevealListener(BackstageActivity host) {
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        final BackstageActivity host = this.host;
        int finishRequestCode = BackstageActivity.REQUEST_CODE;
        // 显示隐藏按钮
        host.binding.gc4Layout.setVisibility(View.VISIBLE);
        // Returning false reports the long press as unhandled, so the view's own handling of the
        // press still goes ahead.
        return false;
    }
}
