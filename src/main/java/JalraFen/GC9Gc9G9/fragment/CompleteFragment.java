/*
 * Shows one of two filtered views of locally cached paintings in a two-column grid: those with
 * isTopOff set, or those without it, chosen by isCompleted. Each loader clears the shared
 * structures list, refills it from the AmusementCache repository and hands off to refreshList,
 * which sorts, stops the refresh indicators, notifies the adapter and toggles an empty-state
 * panel. The ProgressCounter stream is subscribed on the io scheduler when the view is set up, and
 * its disposable is kept in disposables until onDestroy releases it.
 */
package JalraFen.GC9Gc9G9.fragment;

import app.listener.AdjustTimeComparator;
import app.listener.CompleteErrorConsumer;
import app.listener.CompleteItemClickListener;
import app.listener.CompleteRefreshListener;
import app.listener.CompleteResultHandler;
import app.listener.CompleteToggleClickListener;

import tracking.AmusementCache;
import tracking.ProgressCounter;

import app.ui.adapter.ThirdListAdapter;
import coloring.core.base.BaseFragment;
import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import scope.RequestBuilder;

import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.FragmentCompleteBinding;

import java.util.ArrayList;

/**
 * The page mode in isCompleted survives recreation through onSaveInstanceState and onCreate, so
 * the restored page reloads the same half of the data.
 */
public class CompleteFragment extends BaseFragment<FragmentCompleteBinding> {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Raw list, but onDestroy casts every entry to Disposable, so only Disposable objects or null
     * may be added.
     */
    public final ArrayList disposables = new ArrayList<>();
    public ThirdListAdapter adapter;
    /**
     * This single instance goes to the adapter and is cleared and refilled in place, never
     * replaced.
     */
    public final ArrayList<AmusementStructure> structures = new ArrayList<>();
    /**
     * Defaults to false, so a fresh page shows in-progress paintings until the flag is set.
     */
    public boolean isCompleted = false;

    // A page rebuilt after a recreation comes from the empty constructor: it takes isCompleted
    // back from its saved state.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isCompleted = savedInstanceState.getBoolean("isCompleted");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putBoolean("isCompleted", isCompleted);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_complete;
    }

    @Override
    public final void initData() {
        ((FragmentCompleteBinding) binding).dataRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter is built over the still-empty structures list, and the load at the end of
        // initData fills that same list.
        adapter = new ThirdListAdapter(structures);
        adapter.addOnViewAttachStateChangeListener(new CompleteItemClickListener(this));
        ((FragmentCompleteBinding) binding).dataRecyclerView.setAdapter(adapter);
        // Counter events are handled by CompleteResultHandler and errors by CompleteErrorConsumer;
        // the returned handle is stored so onDestroy can dispose it.
        disposables.add(RequestBuilder.with(this).observe(ProgressCounter.CounterHolder.INSTANCE.counter
                        .subscribeOn(Schedulers.io()))
                .subscribe(new CompleteResultHandler(this), new CompleteErrorConsumer(DEFAULT_TYPE)));

        binding.emptyButtonBinding.refreshButton.setOnClickListener(new CompleteToggleClickListener(this, DEFAULT_TYPE));

        // Pull-to-refresh only; the list is local, so loading more is off
        binding.refreshLayout.setOnRefreshListener(new CompleteRefreshListener(this));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        // The first load follows the possibly restored flag, so a recreated "completed" page does
        // not show in-progress items.
        if (isCompleted) {
            loadCompleted();
        } else {
            loadInProgress();
        }
    }

    /**
     * Keeps only entries whose isTopOff is true; e.g. three cached entries with one finished give
     * a one-item list. The empty-state text in refreshList depends on isCompleted, not on which
     * loader ran, so callers keep the two in step.
     */
    public final void loadCompleted() {
        structures.clear();
        // The cast needs findAll to return an ArrayList; any other List type fails here with a
        // ClassCastException.
        ArrayList<AmusementStructure> structureList = (ArrayList<AmusementStructure>) AmusementCache.AmusementHolder.INSTANCE.repository.findAll();
        for (AmusementStructure structure : structureList) {
            if (structure.isTopOff) {
                structures.add(structure);
            }
        }
        refreshList();
    }

    /**
     * The exact complement of loadCompleted: the same repository snapshot, keeping entries whose
     * isTopOff is false.
     */
    public final void loadInProgress() {
        structures.clear();
        ArrayList<AmusementStructure> structureList = (ArrayList<AmusementStructure>) AmusementCache.AmusementHolder.INSTANCE.repository.findAll();
        for (AmusementStructure structure : structureList) {
            if (!structure.isTopOff) {
                structures.add(structure);
            }
        }
        refreshList();
    }


    @SuppressLint("NotifyDataSetChanged")
    public final void refreshList() {
        // Sorting happens before notifyDataSetChanged, so the grid draws in comparator order.
        structures.sort(new AdjustTimeComparator());
        // Both indicators are closed, so a reload started by pull-to-refresh stops its spinner.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
        // An empty result shows the placeholder panel, with the image and text chosen by
        // isCompleted.
        if (structures.isEmpty()) {
            binding.emptyButtonBinding.rootLayout.setVisibility(View.VISIBLE);
            if (isCompleted) {
                binding.emptyButtonBinding.emptyImage.setImageResource(R.mipmap.icon_complete_default);
                ((FragmentCompleteBinding) binding).emptyButtonBinding.emptyText.setText("No Paintings Completed. Finish Your Masterpiece!");
            } else {
                binding.emptyButtonBinding.emptyImage.setImageResource(R.mipmap.icon_in_progress_default);
                ((FragmentCompleteBinding) binding).emptyButtonBinding.emptyText.setText("No Paintings in Progress. Start Your First One!");
            }
        } else {
            binding.emptyButtonBinding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null entries and handles that are already disposed are skipped, so disposing twice is
        // avoided.
        for (Object obDisposable : disposables) {
            Disposable disposable = (Disposable) obDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

}
