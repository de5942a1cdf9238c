/*
 * Shows the daily list in a two-column staggered grid, loading pages of 20 from the server.
 * initData wires the adapter, the refresh, load-more and click listeners, and a subscription to
 * the ProgressCounter stream. Page requests go through loadPage, with results passed to
 * RecordListConsumer and errors to SecondPageLoader. The first page waits for the first onResume,
 * guarded by isDataLoaded. Every subscription handle is collected in one CompositeDisposable that
 * onDestroy clears.
 */
package JalraFen.GC9Gc9G9.fragment;

import app.listener.RecordListConsumer;
import app.listener.SecondClickListener;
import app.listener.ErrorLogHandler;
import app.listener.SecondItemClickListener;
import app.listener.SecondPageLoader;
import app.listener.SecondRefreshListener;
import app.listener.UploadCompleteListener;
import app.listener.FragmentClickListener;
import app.listener.ViewActionHandler;

import tracking.EventTracker;
import tracking.ProgressCounter;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.ui.adapter.DailyTaskAdapter;
import coloring.core.base.BaseFragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import network.HttpClient;
import network.HttpRequest;
import network.ResponseSource;

import app.net.ApiClient;
import app.net.WatermarkCallback;

import lifecycle.LifecycleDisposable;

import scope.RequestBuilder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.FragmentSecondBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SecondFragment extends BaseFragment<FragmentSecondBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in initData; loadPage adds to it, so loadPage can only run after initData.
     */
    public CompositeDisposable disposables;
    public DailyTaskAdapter adapter;
    /**
     * One-based page number read by loadPage.
     */
    public int pageIndex = 1;
    public final ArrayList items = new ArrayList<>();
    /**
     * Once true it stays true, so later resumes never trigger the automatic first load again.
     */
    public boolean isDataLoaded = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    public final void initData() {
        adapter = new DailyTaskAdapter(items);
        adapter.addOnViewAttachStateChangeListener(new SecondItemClickListener(this));
        // Two vertical columns whose items may differ in height.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);

        binding.emptyButtonBinding.refreshButton.setOnClickListener(new FragmentClickListener(this, DEFAULT_VALUE));

        binding.refreshLayout.setOnRefreshListener(new UploadCompleteListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new SecondRefreshListener(this));

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        binding.iconImage.setOnClickListener(new SecondClickListener(this, DEFAULT_VALUE));

        // The composite is created just before the first subscription is added to it.
        disposables = new CompositeDisposable();
        LifecycleDisposable disposable = RequestBuilder.with(this)
                .observe(ProgressCounter.CounterHolder.INSTANCE.counter.subscribeOn(Schedulers.io()))
                .subscribe(new ViewActionHandler(this, DEFAULT_VALUE), new ErrorLogHandler());

        disposables.add(disposable);
    }

    public final void loadPage() {

        // Read once, so the request uses the page number current at call time; e.g. 2 is sent as
        // "2".
        int pageIndex = this.pageIndex;

        HashMap<String, String> map = new HashMap<>();
        map.put("pageNumber", pageIndex + "");
        map.put("pageSize", "20");

        String requestId = "622f3a0d-f4b3-4a46-b598-d9e3052a429f";
        HttpRequest request = HttpClient.create(requestId);
        request.setBody(ApiClient.encodeRequest(requestId,map));
        request.prepare();
        ResponseSource repository = request.toObservable();

        // WatermarkCallback, built with 0, maps the raw response before the consumers see it.
        WatermarkCallback mapper = new WatermarkCallback(0);
        Observable observable = repository.map(mapper).subscribeOn(Schedulers.io());
        LifecycleDisposable disposable = RequestBuilder.with(this).observe(observable)
                .subscribe(new RecordListConsumer(this),new SecondPageLoader(this));
        // Each page request adds one more handle, so the composite grows by one entry per page
        // loaded.
        disposables.add(disposable);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear disposes every collected handle and empties the composite, which also cancels any
        // page request still in flight.
        disposables.clear();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unhiding does not trigger onResume, so the page-show event is reported here as well.
        if (!hidden) {
            EventTracker.getInstance().reportPageShow("Daily", "Daily", "5");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports only when the fragment is actually visible.
        if (!isHidden() && getUserVisibleHint()) {
            EventTracker.getInstance().reportPageShow("Daily", "Daily", "5");
        }

        // The first page is loaded lazily, on the first resume only
        if(!isDataLoaded){
            // The flag is set before the request, so a failed first load is not retried
            // automatically on a later resume.
            isDataLoaded = true;
            loadPage();
        }
    }


}
