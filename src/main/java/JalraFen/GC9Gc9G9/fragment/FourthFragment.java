/*
 * Shows a single-column list of FourthListInfoBean items fetched page by page from the server.
 * loadPage builds a request from pageIndex and a fixed page size of 20, encodes it with ApiClient,
 * maps the response on the io scheduler, and hands success to CacheClearListener and failure to
 * FourthFragmentRefreshListener. The pull-to-refresh, load-more and empty-state button listeners
 * all receive this fragment, so they share pageIndex and items with the loader.
 */
package JalraFen.GC9Gc9G9.fragment;

import app.listener.CacheClearListener;
import app.listener.FourthClickListener;
import app.listener.FourthFragmentRefreshListener;
import app.listener.FourthLoadMoreListener;
import app.listener.FourthRefreshListener;

import io.reactivex.rxjava3.core.Observable;

import app.ui.adapter.FourthListAdapter;
import coloring.core.base.BaseFragment;
import JalraFen.GC9Gc9G9.entity.FourthListInfoBean;

import androidx.compose.foundation.lazy.grid.c9cGGG_2;
import androidx.recyclerview.widget.GridLayoutManager;

import network.HttpClient;
import network.HttpRequest;
import network.ResponseSource;

import app.net.ApiClient;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import scope.RequestBuilder;

import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.FragmentFourthBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class FourthFragment extends BaseFragment<FragmentFourthBinding> {

    public static final int DEFAULT_VALUE = 0;

    public final ArrayList disposables = new ArrayList<>();
    public FourthListAdapter adapter;
    /**
     * One-based page number that loadPage reads; whatever sets it before calling loadPage decides
     * which page is requested.
     */
    public int pageIndex = 1;
    public final ArrayList<FourthListInfoBean> items = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    public final void initData() {
        ((FragmentFourthBinding) binding).dataRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter renders the items list, which the result listeners work on.
        adapter = new FourthListAdapter(items);
        ((FragmentFourthBinding) binding).dataRecyclerView.setAdapter(adapter);

        binding.emptyButtonBinding.refreshButton.setOnClickListener(new FourthClickListener(this, DEFAULT_VALUE));

        binding.refreshLayout.setOnRefreshListener(new FourthRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new FourthLoadMoreListener(this));

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        // The initial load asks for page 1, because pageIndex starts at 1.
        loadPage();
    }

    // Requests the current page and delivers the result bound to this fragment's lifecycle
    public final void loadPage() {

        // Read once, so the request carries the page number as it stood when the call was made.
        int pageIndex = this.pageIndex;

        HashMap<String, String> map = new HashMap<>();
        // Sent as a decimal string; e.g. pageIndex 3 gives "3".
        map.put("pageNumber", pageIndex + "");
        map.put("pageSize", "20");

        // The same id both creates the request and keys the body encoding.
        String requestId = "296adcc6-852b-4d7f-b1c5-90b1516375e7";
        HttpRequest request = HttpClient.create(requestId);
        request.setBody(ApiClient.encodeRequest(requestId,map));
        request.prepare();

        ResponseSource repository = request.toObservable();
        c9cGGG_2 mapper = new c9cGGG_2();

        // The request and the mapping run on the io scheduler.
        Observable observable = repository.map(mapper).subscribeOn(Schedulers.io());
        RequestBuilder.with(this).observe(observable)
                .subscribe(new CacheClearListener(this),new FourthFragmentRefreshListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each non-null handle that is not yet disposed is disposed.
        for ( Object obDisposable: disposables) {
            Disposable disposable = (Disposable) obDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
