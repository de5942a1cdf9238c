/*
 * Applies one loaded page of the first list to CheckActivity. It shows the content layout and
 * stores "gcWhiteList" as true. It then merges the page's records into the activity's items,
 * updates the refresh layout and toggles the empty view. The activity's pageNumber must be set
 * before loading, for example to 1 by RetryClickListener, because it decides whether records
 * replace or extend the list.
 */
package app.gallery;

import JalraFen.GC9Gc9G9.entity.FirstListBean;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.view.View;

import app.main.CheckActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;

import jalrafen.gc9gc9gg.databinding.ActivityCheckBinding;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * 首页列表加载回调
 * 处理列表数据获取成功后的 UI 更新
 */
public final class FirstListLoadCallback implements Consumer {
    /**
     * accept needs a CheckActivity; another type fails the cast.
     */
    public final Object activity;

    /**
     * 构造函数 - 首页列表加载回调
     *
     * @param context CheckActivity 或 b_2 实例
     */
    public FirstListLoadCallback(Object context) {
        this.activity = context;
    }

    @Override
    public void accept(Object obj) {
        CheckActivity checkActivity = (CheckActivity) this.activity;
        FirstListBean data = (FirstListBean) obj;
        int requestCode = CheckActivity.REQUEST_CODE;
        // 显示主体布局
        ((ActivityCheckBinding) checkActivity.binding).contentLayout.setVisibility(View.VISIBLE);
        // 标记白名单
        SPUtils prefs = SPUtils.getInstance();
        boolean isentity = true;
        SPStaticUtils.put("gcWhiteList", isentity, prefs);

        // When data is null or has no records, the list is not touched, so a page-1 reply with no
        // records keeps the earlier items.
        if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
            List<FirstListInfoBean> list = data.getRecords();
            // Page 1 replaces the list and later pages append to it.
            if (checkActivity.pageNumber == 1) {
                checkActivity.items.clear();
            }
            // 添加分页数据
            checkActivity.items.addAll(list);
            checkActivity.adapter.notifyDataSetChanged();
        }

        // Load-more is turned off when the current page equals getFolio(). For example, page 3
        // with folio 3 turns it off. Null data leaves load-more on.
        isentity = data != null && checkActivity.pageNumber == data.getFolio();

        checkActivity.binding.dataRefreshLayout.setEnableLoadMore(!isentity);
        // Both finish calls run so that whichever of refresh or load-more started this request
        // stops its indicator.
        checkActivity.binding.dataRefreshLayout.finishRefresh();
        checkActivity.binding.dataRefreshLayout.finishLoadMore();

        // The empty view follows all accumulated items, not just this page.
        if (checkActivity.items.isEmpty()) {
            checkActivity.binding.emptyButtonView.rootLayout.setVisibility(View.VISIBLE);
        } else {
            checkActivity.binding.emptyButtonView.rootLayout.setVisibility(View.GONE);
        }
    }

}
