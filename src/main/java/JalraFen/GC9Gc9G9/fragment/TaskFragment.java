/*
 * Shows one page of tasks as a two-column staggered grid, fetched from the network in pages of 20
 * and optionally filtered by a tag id. initData wires the adapter, the empty-state refresh button,
 * pull-to-refresh and load-more to listener objects that are each handed this fragment, and
 * subscribes to a shared progress counter. The first onResume then calls loadTasks. Every
 * subscription goes into compositeDisposable, which onDestroy clears, and tagId survives
 * recreation through the saved state bundle.
 */
package JalraFen.GC9Gc9G9.fragment;

import app.listener.ActionDispatcher;
import app.listener.ClickDispatcher;
import app.listener.ErrorLogHandler;
import app.listener.TaskItemClickListener;
import app.listener.TaskListConsumer;
import app.listener.TaskLoadMoreAction;
import app.listener.TaskPageLoader;
import app.listener.TaskRefreshListener;

import tracking.ProgressCounter;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.ui.adapter.FirstListAdapter;
import coloring.core.base.BaseFragment;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import app.net.FirstListParser;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.net.ApiClient;

import io.reactivex.rxjava3.disposables.Disposable;

import scope.LifecycleScope;

import io.reactivex.rxjava3.schedulers.Schedulers;

import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;

import com.flowerscapes.color.by.number.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jalrafen.gc9gc9gg.databinding.FragmentTaskBinding;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskFragment extends BaseFragment<FragmentTaskBinding> {
    public static final int DEFAULT_ZERO = 0; // 默认值
    public ArrayList<FirstListInfoBean> items = new ArrayList<>(); // 列表数据
    /**
     * Sent as pageNumber; nothing in this class changes it, so loadTasks asks for page 1 unless
     * another holder of this fragment moves it on.
     */
    public int pageIndex = 1; // 默认第一页
    /**
     * Not written to the bundle, so a recreated fragment loads its list again on its first resume.
     */
    public boolean isHasCreated = false; // 防止非首次执行
    /**
     * Zero or below means no tag filter: loadTasks only sends tagId when it is greater than 0.
     */
    public int tagId = 0; // 标签 id

    // A page rebuilt after a recreation comes from the empty constructor: it takes tagId back
    // from its saved state.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            tagId = savedInstanceState.getInt("tagId");
        }
    }

    /**
     * Writes under the same "tagId" key that onCreate reads back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tagId", tagId);
    }

    public FirstListAdapter adapter; // 适配器
    /**
     * Created in initData; loadTasks adds to it, so initData has to have run before the first
     * loadTasks.
     */
    public CompositeDisposable compositeDisposable; // 订阅管理

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task; // 布局文件
    }

    @Override
    public void initData() {
        adapter = new FirstListAdapter(items);
        adapter.addOnViewAttachStateChangeListener(new TaskItemClickListener(this));

        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.dataRv.setLayoutManager(layoutManager);
        binding.dataRv.setAdapter(adapter);

        binding.emptyButtonView.refreshButton.setOnClickListener(new ClickDispatcher(this, DEFAULT_ZERO));

        binding.dataSrl.setOnRefreshListener(new TaskRefreshListener(this)); // 下拉刷新
        binding.dataSrl.setOnLoadMoreListener(new TaskLoadMoreAction(this)); // 监听加载到底
        SmartRefreshLayout refreshLayout = binding.dataSrl;

        refreshLayout.setEnableLoadMore(true);
        // With auto load-more on, reaching the end of the list fires the load-more listener
        // without an extra pull.
        refreshLayout.setEnableAutoLoadMore(true);

        compositeDisposable = new CompositeDisposable();
        // The shared counter is subscribed on the IO scheduler; values go to ActionDispatcher and
        // errors to ErrorLogHandler.
        Observable observable = ProgressCounter.CounterHolder.INSTANCE.counter
                .subscribeOn(Schedulers.io());
        Disposable updateProgressSubscription = LifecycleScope.lifecycle(this).from(observable)
                .subscribe(new ActionDispatcher(this, DEFAULT_ZERO), new ErrorLogHandler());
        compositeDisposable.add(updateProgressSubscription);
    }

    /**
     * Builds the request parameters from the current page and tag, e.g. pageIndex 1 and tagId 0
     * give pageNumber "1", pageSize "20" and no tagId, while tagId 7 adds tagId "7". The same mmId
     * names the request and is passed to the body encoder. The mapped response is subscribed on
     * the IO scheduler, with results going to TaskListConsumer and errors to TaskPageLoader.
     */
    public void loadTasks() {
        int page = pageIndex;
        int tag = tagId;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNumber", page + ""); // 页面
        params.put("pageSize", "20"); // 每页大小
        if(tag > 0) params.put("tagId", tag + ""); // 传入标签 id 才显示
        String mmId = "01bcdd29-2854-4302-a06d-a132b1ea574c"; // 接口标识
        HttpRequest request = HttpClient.newRequest(mmId);
        request.setBody(ApiClient.encodeRequest(mmId, params));
        request.execute();
        HttpResponse response = request.getResponse();
        Observable observe = response.map(new FirstListParser()).subscribeOn(Schedulers.io());
        Disposable subscription = LifecycleScope.lifecycle(this)
                .from(observe).subscribe(new TaskListConsumer(this), new TaskPageLoader(this));
        compositeDisposable.add(subscription);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription added so far, so their consumers stop receiving values
        // once the fragment is destroyed.
        compositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 第一次
        if (!isHasCreated) {
            // Set before the load, so later resumes, such as returning from another screen, do not
            // reload the list.
            isHasCreated = true;
            // 加载列表数据
            loadTasks();
        }
    }

}
