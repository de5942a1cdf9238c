/*
 * Builds the gallery's tab pager from a JSON tag list stored in shared preferences under
 * "TagData", one TaskFragment per tag carrying that tag's id. The tabs are bound to the pager
 * through a TabLayoutMediator whose tab setup is delegated to DeleteConfirmCallback over the same
 * list. The page-show event "Gallery" is reported both on resume and when the fragment is
 * unhidden.
 */
package JalraFen.GC9Gc9G9.fragment;

import app.listener.DeferredActionRunnable;
import app.listener.DeleteConfirmCallback;

import tracking.EventTracker;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ui.adapter.FragmentAdapter;
import coloring.core.base.BaseFragment;
import JalraFen.GC9Gc9G9.entity.TagDataJava;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;

import com.alibaba.fastjson.JSON;
import com.flowerscapes.color.by.number.android.R;
import com.google.android.material.tabs.TabLayoutMediator;

import jalrafen.gc9gc9gg.databinding.FragmentFirstBinding;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment<FragmentFirstBinding> {

    public static final int DEFAULT_VALUE = 0;

    public final ArrayList disposables = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_first;
    }

    @Override
    public final void initData() {

        ((FragmentFirstBinding) binding).tagTabBar.post(new DeferredActionRunnable(this, DEFAULT_VALUE));

        // A missing or empty preference skips tab setup, and the pager is left without an adapter.
        String tagData = SPStaticUtils.getString("TagData");

        if (!TextUtils.isEmpty(tagData)) {
            try {
                // A parse failure is swallowed, with the same result as missing data.
                List<TagDataJava> dataJavaList = JSON.parseArray(tagData, TagDataJava.class);
                populateTabs(dataJavaList);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Page order matches list order; e.g. four tags give four pages and an offscreen limit of
     * three, so every page stays alive once created.
     */
    public final void populateTabs(List<TagDataJava> list) {
        FragmentAdapter adapter = new FragmentAdapter(this);
        for (TagDataJava tag : list) {
            int tagId = tag.getTagId();
            TaskFragment fragment = new TaskFragment();
            fragment.tagId = tagId;
            adapter.fragments.add(fragment);
        }

        ((FragmentFirstBinding) binding).gamePager.setAdapter(adapter);
        // ViewPager2 rejects a limit below 1 with an IllegalArgumentException, so a single tag
        // keeps the default.
        if (list.size() > 1)
            ((FragmentFirstBinding) binding).gamePager.setOffscreenPageLimit(list.size() - 1);

        // attach must run after the pager has its adapter, or TabLayoutMediator throws an
        // IllegalStateException.
        new TabLayoutMediator(((FragmentFirstBinding) binding).tagTabBar, ((FragmentFirstBinding) binding).gamePager, new DeleteConfirmCallback(list, DEFAULT_VALUE)).attach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each non-null handle that is not yet disposed is disposed when the fragment is
        // destroyed.
        for ( Object obDisposable : disposables) {
            Disposable disposable = (Disposable) obDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports only when the fragment is actually shown, not when it resumes while hidden or
        // off-screen.
        if (!isHidden() && getUserVisibleHint()) {
            EventTracker.getInstance().reportPageShow("Gallery", "Gallery", "1");
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transitions do not trigger onResume, so the same report is sent here.
        if (!hidden) {
            EventTracker.getInstance().reportPageShow("Gallery", "Gallery", "1");
        }
    }
}
