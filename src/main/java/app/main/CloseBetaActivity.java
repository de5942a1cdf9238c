package app.main;

import app.listener.ActionDispatcher;
import app.listener.TabRefreshHandler;

import app.gallery.FinishClickListener3;
import app.gallery.RefreshClickListener;

import tracking.PageLoader;
import tracking.ProgressCounter;

import stream.MappedStream;
import stream.Stream;

import composite.SubscriptionSet;

import subscription.Subscription;

import lifecycle.LifecycleScope;

import threads.WorkerPool;

import app.ui.adapter.FirstListAdapter;
import coloring.core.base.BaseActivity;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.os.Bundle;

import androidx.core.view.CcGG9c_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import http.RequestBuilder;
import http.RequestFactory;
import http.ResponseStream;

import app.net.ApiClient;
import app.net.FirstListParser;

import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivityCloseBetaBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Beta test list shown as a two-column staggered grid, loaded page by page. The first page is
 * requested on the first resume, not in initData.
 */
public class CloseBetaActivity extends BaseActivity<ActivityCloseBetaBinding> {

    public static final int REQUEST_CODE = 0;
    public FirstListAdapter adapter;
    public SubscriptionSet loader;
    /**
     * Pages start at 1. loadItems reads this value but never changes it.
     */
    public int pageNumber = 1;
    public ArrayList<FirstListInfoBean> items = new ArrayList<>();
    /**
     * Makes sure only the first onResume starts a load. Returning to the screen does not reload
     * it.
     */
    public boolean loaded = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_close_beta;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        setStatusBarDarkFont();
        binding.gcNavStyle1.titleText.setText("Beta Test");
        binding.gcNavStyle1.backButton.setOnClickListener(new FinishClickListener3(this, 1));
        adapter = new FirstListAdapter(items);
        // Two columns. Items keep their own heights, so rows do not line up.
        binding.dataRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.dataRecyclerView.setAdapter(adapter);
        binding.emptyButtonView.button.setOnClickListener(new RefreshClickListener(this));
        binding.dataRefreshLayout.GG99cCc9CCC = new CcGG9c_2(this);
        binding.dataRefreshLayout.CGC999C(new PageLoader(this));
        binding.dataRefreshLayout.cG9Gcc99cGC = true;
        binding.dataRefreshLayout.C999c = true;
        binding.dataRefreshLayout.GcCCGC = true;

        loader = new SubscriptionSet();
        // Listen for shared events while this activity is alive
        Stream events = ProgressCounter.Holder.INSTANCE.events.runOn(WorkerPool.background());
        Subscription subscription = LifecycleScope.from(this).bind(events)
                .subscribe(new TabRefreshHandler(this),
                        new androidx.constraintlayout.core.state.GC9cCcccc_2(2));
        loader.add(subscription);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the event subscription and every page load added by loadItems.
        loader.dispose();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!loaded) {
            // The flag is set before the request. A failed first load is therefore not retried by
            // later resumes.
            loaded = true;
            loadItems();
        }
    }

    public final void loadItems() {
        int currentPage = pageNumber;
        HashMap params = new HashMap<>();
        params.put("pageNumber", "" + currentPage);
        params.put("pageSize", "20");
        // Sent unchanged with every page request, together with the fixed page size of 20.
        params.put("tagId", "-1");
        RequestBuilder request = RequestFactory.create("YOUR_BETA_LIST_API_ID");
        request.setBody(ApiClient.buildBody("YOUR_BETA_LIST_API_ID", params));
        request.prepare();
        ResponseStream responses = request.execute();
        FirstListParser parser = new FirstListParser();
        Stream mapped = new MappedStream<>(responses, parser).runOn(WorkerPool.background());
        // The result goes to ActionDispatcher and a failure to the second handler, while bound to
        // this activity's lifecycle.
        Subscription subscription = LifecycleScope.from(this).bind(mapped)
                .subscribe(new ActionDispatcher(this, 4), new androidx.compose.ui.graphics.colorspace.CC9GccCG_2(this));
        loader.add(subscription);
    }

}
