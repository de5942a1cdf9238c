package app.gallery;

import JalraFen.GC9Gc9G9.entity.FirstListBean;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.view.View;

import androidx.arch.core.util.Function;

import app.main.CheckActivity;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;

import common.Prefs;
import common.PrefsHelper;

import jalrafen.gc9gc9gg.databinding.ActivityCheckBinding;

import function.ErrorConsumer;

import java.util.List;

/**
 * 首页列表加载回调
 * 处理列表数据获取成功后的 UI 更新
 */
public final class FirstListLoadCallback implements ErrorConsumer, Function {
    /**
     * accept needs a CheckActivity and apply needs a b_2; the other type fails the cast.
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
    public Object apply(Object obj) {
        return b_2.GccGCGGGc((b_2) this.activity, (tl) obj);
    }

    @Override
    public void accept(Object obj) {
        CheckActivity checkActivity = (CheckActivity) this.activity;
        FirstListBean data = (FirstListBean) obj;
        int requestCode = CheckActivity.REQUEST_CODE;
        // 显示主体布局
        ((ActivityCheckBinding) checkActivity.binding).contentLayout.setVisibility(View.VISIBLE);
        // 标记白名单
        Prefs prefs = PrefsHelper.getDefault();
        boolean isentity = true;
        // Every successful response sets gcWhiteList to true, even when it has no records.
        PrefsHelper.putBoolean("gcWhiteList", isentity, prefs);

        // Null or empty records leave the list unchanged. Page 1 replaces the items and later
        // pages append.
        if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
            List<FirstListInfoBean> list = data.getRecords();
            if (checkActivity.pageNumber == 1) {
                checkActivity.items.clear();
            }
            // 添加分页数据
            checkActivity.items.addAll(list);
            checkActivity.adapter.notifyDataSetChanged();
        }

        // True only when the response's folio equals pageNumber. A null response counts as false,
        // and the negation goes to the refresh layout.
        isentity = data != null && checkActivity.pageNumber == data.getFolio();

        ((ActivityCheckBinding) checkActivity.binding).dataRefreshLayout.G99GC(!isentity);
        ((ActivityCheckBinding) checkActivity.binding).dataRefreshLayout.GccGCGGGc();
        ((ActivityCheckBinding) checkActivity.binding).dataRefreshLayout.cc9cCcCC();

        // The empty view follows the whole accumulated list, not just this page.
        if (checkActivity.items.isEmpty()) {
            ((ActivityCheckBinding) checkActivity.binding).emptyButtonView.container.setVisibility(View.VISIBLE);
        } else {
            ((ActivityCheckBinding) checkActivity.binding).emptyButtonView.container.setVisibility(View.GONE);
        }
    }

}
