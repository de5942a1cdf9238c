/*
 * Serves two callbacks through one stored target. accept needs an Activity target: it shows a
 * short upload-complete toast and logs the received string at debug level. onRefresh needs a
 * SecondFragment: it resets paging to page 1 and reloads.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.SecondFragment;

import io.reactivex.rxjava3.functions.Consumer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.app.Activity;
import android.widget.Toast;

// 提示上传完成，并处理 SecondFragment 的下拉刷新
public final class UploadCompleteListener implements
        OnRefreshListener,
        Consumer

{
    public final Object target; // 宿主对象引用
    public UploadCompleteListener(Object parent) {
        this.target = parent;
    }
    @Override
    public void accept(Object o) {
        Activity activity = (Activity) this.target;
        // The value must be a String; otherwise this cast throws before any toast is shown.
        String result = (String) o;
        String strMsg = "上传完成。";
        Toast.makeText(activity,strMsg, Toast.LENGTH_SHORT).show();
        com.blankj.utilcode.util.LogUtils.d(result);
    }
    // 刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // An Activity target used with accept cannot serve this callback, which requires a
        // SecondFragment.
        SecondFragment iml2 = (SecondFragment) this.target;
        int IMG_LIST_PAGE_SIZE = SecondFragment.DEFAULT_VALUE;
        // 下拉刷新发生，使当前页索引恢复默认的1值
        iml2.pageIndex = 1;
        // 重新加载数据
        iml2.loadPage();
    }
}
