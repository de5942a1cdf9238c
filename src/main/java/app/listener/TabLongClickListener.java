/*
 * Long-press listener that only consumes the event, so the view gets no further long-press
 * handling.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.FirstFragment;

import android.view.View;

// FirstFragment中的tab长按事件
public final class TabLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        int CURRENT_CATE = FirstFragment.DEFAULT_VALUE;
        // true： 消费长按事件
        return true;
    }
}
