/*
 * Shows a vertical list fed by a paged request that can be filtered by the text in the search box,
 * and keeps it in step with a shared event stream. initData wires the list, the empty-state retry,
 * pull-to-refresh and load-more listeners. It then opens a CompositeDisposable that collects every
 * subscription. loadTasks builds one page request from the search box and pageNumber, maps the
 * response on an IO thread, and passes results or errors to callback objects that receive this
 * activity. loadTasks never changes pageNumber or items itself, so paging and list updates rest on
 * its callers and callbacks. onDestroy disposes the container, ending both the event subscription
 * and any load still running.
 */
package app.main;

import app.listener.FourthFragmentRefreshListener;
import app.listener.ViewActionHandler;

import app.gallery.EditConfirmHandler;
import app.gallery.FirstListLoadCallback;
import app.gallery.LoadErrorConsumer;
import app.gallery.PageNavigationClickListener;
import app.gallery.RetryClickListener;

import tracking.ProgressCounter;

import app.coloring.NavigationClickListener;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import lifecycle.LifecycleScope;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ui.adapter.CheckAdapter;
import coloring.core.base.BaseActivity;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import app.listener.ErrorLogHandler;

import http.RequestBuilder;
import http.RequestFactory;
import http.ResponseStream;

import app.net.ApiClient;
import app.net.DbVersionOrListMapper;

import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivityCheckBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class CheckActivity extends BaseActivity<ActivityCheckBinding> {

    public static final int REQUEST_CODE = 0;

    public CheckAdapter adapter;
    public CompositeDisposable loader;
    public int pageNumber = 1;
    public ArrayList<FirstListInfoBean> items = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        setStatusBarDarkFont();
        binding.gcNavStyle1.titleText.setText("Review");
        binding.gcNavStyle1.backButton.setOnClickListener(new NavigationClickListener(this, 2));
        binding.openButton.setOnClickListener(new PageNavigationClickListener(this, 1));
        adapter = new CheckAdapter(items);
        binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.dataRecyclerView.setAdapter(adapter);
        binding.emptyButtonView.refreshButton.setOnClickListener(new RetryClickListener(this));
        binding.dataRefreshLayout.setOnRefreshListener(new FourthFragmentRefreshListener(this));
        binding.dataRefreshLayout.setOnLoadMoreListener(new ViewActionHandler(this, 2));
        binding.dataRefreshLayout.setEnableLoadMore(true);
        binding.dataRefreshLayout.setEnableAutoLoadMore(true);

        // Created here, so loadTasks must not run before initData or its add would hit a null
        // container.
        loader = new CompositeDisposable();
        // Listen for shared events while this activity is alive
        Observable events = ProgressCounter.CounterHolder.INSTANCE.counter.subscribeOn(Schedulers.io());
        Disposable subscription = LifecycleScope.from(this).bind(events)
                .subscribe(new EditConfirmHandler(this), new ErrorLogHandler());
        loader.add(subscription);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        loader.dispose();
    }

    public final void loadTasks() {
        String searchText = binding.inputEditText.getText().toString();
        int currentPage = pageNumber;
        HashMap params = new HashMap<>();
        // Values go as strings: on page 3 with an empty search box the map is {pageNumber=3,
        // pageSize=20} with no taskId key.
        params.put("pageNumber", "" + currentPage);
        params.put("pageSize", "20");
        // TextUtils.isEmpty treats an empty box as no filter, so only typed text adds the taskId
        // key.
        if (!TextUtils.isEmpty(searchText)) {
            params.put("taskId", searchText);
        }
        RequestBuilder request = RequestFactory.create("YOUR_REVIEW_LIST_API_ID");
        request.setBody(ApiClient.encodeRequest("YOUR_REVIEW_LIST_API_ID", params));
        request.prepare();
        ResponseStream responses = request.execute();
        DbVersionOrListMapper mapper = new DbVersionOrListMapper(0);
        Observable mapped = responses.map(mapper).subscribeOn(Schedulers.io());
        Disposable subscription = LifecycleScope.from(this).bind(mapped)
                .subscribe(new FirstListLoadCallback(this), new LoadErrorConsumer(this));
        // Once onDestroy has disposed the container, add disposes this new subscription at once,
        // so a load that finishes late does nothing.
        loader.add(subscription);
    }

}
