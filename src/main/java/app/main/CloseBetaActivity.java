/*
 * Shows a two-column staggered grid of list items loaded page by page, fetching the first page on
 * the first resume. initData wires the back button and the empty-state and pull-to-refresh
 * actions, which are both handled by RefreshClickListener. It also wires load-more through
 * PageLoader and subscribes to the shared counter stream, collecting everything in one
 * CompositeDisposable. loadItems sends a fixed-size page request, parses it off the main thread,
 * and hands results to ActionDispatcher and failures to LoadErrorConsumer. onDestroy disposes the
 * container.
 */
package app.main;

import app.listener.ActionDispatcher;
import app.listener.TabRefreshHandler;

import app.gallery.FinishClickListener3;
import app.gallery.LoadErrorConsumer;
import app.gallery.RefreshClickListener;

import tracking.PageLoader;
import tracking.ProgressCounter;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import lifecycle.LifecycleScope;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ui.adapter.FirstListAdapter;
import coloring.core.base.BaseActivity;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.os.Bundle;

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

public class CloseBetaActivity extends BaseActivity<ActivityCloseBetaBinding> {

    public static final int REQUEST_CODE = 0;
    public FirstListAdapter adapter;
    public CompositeDisposable loader;
    public int pageNumber = 1;
    public ArrayList<FirstListInfoBean> items = new ArrayList<>();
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
        binding.dataRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.dataRecyclerView.setAdapter(adapter);
        binding.emptyButtonView.refreshButton.setOnClickListener(new RefreshClickListener(this));
        binding.dataRefreshLayout.setOnRefreshListener(new RefreshClickListener(this));
        binding.dataRefreshLayout.setOnLoadMoreListener(new PageLoader(this));
        binding.dataRefreshLayout.setEnableLoadMore(true);
        binding.dataRefreshLayout.setEnableAutoLoadMore(true);

        loader = new CompositeDisposable();
        // Listen for shared events while this activity is alive
        Observable events = ProgressCounter.CounterHolder.INSTANCE.counter.subscribeOn(Schedulers.io());
        // Events go to TabRefreshHandler; errors from the shared stream go to a separate consumer
        // constructed with the value 2.
        Disposable subscription = LifecycleScope.from(this).bind(events)
                .subscribe(new TabRefreshHandler(this),
                        new androidx.constraintlayout.core.state.GC9cCcccc_2(2));
        loader.add(subscription);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        loader.dispose();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag makes the load run once: the first onResume sets it and loads, and later
        // resumes, such as returning from another screen, skip it. It is set before loadItems, so
        // a load that throws is not retried on the next resume.
        if (!loaded) {
            loaded = true;
            loadItems();
        }
    }

    public final void loadItems() {
        // pageNumber starts at 1 and is only read here, not advanced; at 2 the body holds
        // pageNumber "2", pageSize "20" and the fixed tagId "-1".
        int currentPage = pageNumber;
        HashMap params = new HashMap<>();
        params.put("pageNumber", "" + currentPage);
        params.put("pageSize", "20");
        params.put("tagId", "-1");
        RequestBuilder request = RequestFactory.create("YOUR_BETA_LIST_API_ID");
        request.setBody(ApiClient.encodeRequest("YOUR_BETA_LIST_API_ID", params));
        request.prepare();
        ResponseStream responses = request.execute();
        FirstListParser parser = new FirstListParser();
        Observable mapped = responses.map(parser).subscribeOn(Schedulers.io());
        Disposable subscription = LifecycleScope.from(this).bind(mapped)
                .subscribe(new ActionDispatcher(this, 4), new LoadErrorConsumer(this));
        // Adding to a disposed container disposes the subscription immediately, so a load started
        // after onDestroy has no effect.
        loader.add(subscription);
    }

}
