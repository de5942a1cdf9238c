/*
 * Click listener keyed by type. For 0 the target is a ThirdFragment: a click reports a Setting
 * button click on the MyPainting page, then opens SettingActivity from the fragment's context and
 * tags the intent with the source page. Every other type ignores the click.
 */
package app.listener;

import coloring.core.base.BaseFragment;
import JalraFen.GC9Gc9G9.fragment.ThirdFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.main.SettingActivity;
import app.share2.ShareType;
import tracking.EventTracker;


// 处理按钮的点击事件
public final class ThirdFragmentClickListener implements View.OnClickListener {
    public final int type; // 0 表示来自 ThirdFragment，其他值表示来自a_2
    public final Object target; // 视图宿主对象引用
    public ThirdFragmentClickListener(Object parent, int idx){
        this.type = idx;
        this.target = parent;
    }
    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Type 0 requires a ThirdFragment target; another object throws
                // ClassCastException.
                BaseFragment iml2 = (ThirdFragment) this.target;
                int USER_CIRCUS = ThirdFragment.DEFAULT_ZERO;
                EventTracker tracker = EventTracker.getInstance();
                ShareType shareType = ShareType.Gallery;
                // 上报设置按钮点击
                tracker.reportPageButtonClick("Setting", "MyPainting", "1");
                // 打开设置页面
                Context context = iml2.getContext();
                int REQUEST_CODE = SettingActivity.REQUEST_CODE;
                // getContext returns null while the fragment is detached, so this branch expects
                // an attached fragment.
                Intent iml = new Intent(context, SettingActivity.class);
                iml.putExtra("source_page", "MyPainting");
                // Started with startActivity, so no result comes back to this listener.
                context.startActivity(iml);
                break;
            }
            default: {
                break;
            }
        }
    }
}
