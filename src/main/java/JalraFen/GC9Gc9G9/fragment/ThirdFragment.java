/*
 * Hosts two CompleteFragment pages in a pager with tabs, the first with isCompleted false and the
 * second with true, titled "In Progress" and "Completed". After the mediator builds the tabs, the
 * first two tab views each get their own click listener, and the settings button gets one as well.
 * A page-show event is reported whenever the fragment is unhidden or resumes while visible.
 */
package JalraFen.GC9Gc9G9.fragment;

import app.listener.GalleryClickListener;
import app.listener.PaintingTabClickListener;
import app.listener.TabRefreshHandler;
import app.listener.ThirdFragmentClickListener;

import tracking.EventTracker;

import app.ui.adapter.FragmentAdapter;
import coloring.core.base.BaseFragment;

import com.flowerscapes.color.by.number.android.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jalrafen.gc9gc9gg.databinding.FragmentThirdBinding;

import java.util.ArrayList;

public class ThirdFragment extends BaseFragment<FragmentThirdBinding> {

    // 默认值
    public static final int DEFAULT_ZERO = 0;

    // 布局文件
    @Override
    public int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    public void initData() {

        // 创建标签文字
        ArrayList<String> titles = new ArrayList<>();
        titles.add("In Progress");
        titles.add("Completed");

        // 创建碎片适配器
        FragmentAdapter fragmentArrayAdapter = new FragmentAdapter(this);

        // 创建第一个碎片
        CompleteFragment inprogress = new CompleteFragment();
        // The two pages are the same class, told apart only by isCompleted, which is set before
        // the adapter receives them.
        inprogress.isCompleted = false;
        fragmentArrayAdapter.fragments.add(inprogress);

        // 创建第二个碎片
        CompleteFragment complete = new CompleteFragment();
        complete.isCompleted = true;
        fragmentArrayAdapter.fragments.add(complete);

        // 加载视图
        binding.myPaintList.setAdapter(fragmentArrayAdapter);
        // With a limit of 2 and two pages, both pages stay created, so switching tabs does not
        // rebuild either one.
        binding.myPaintList.setOffscreenPageLimit(titles.size()); // 设置预加载页面的数量等于集合中选项卡标题的数量

        // 标题不为空时生成标签
        if (!titles.isEmpty()) {
            // attach creates one tab per adapter page, so the loop below has to come after it to
            // find those tabs.
            new TabLayoutMediator(binding.gcTabLayout, binding.myPaintList, new TabRefreshHandler(titles)).attach();
        }

        // 设置标签点击事件
        for (int i = 0; i < binding.gcTabLayout.getTabCount(); i++) {

            // 获取标签
            TabLayout.Tab tab = binding.gcTabLayout.getTabAt(i);

            // 如果标签不为空就设置点击事件
            if (tab != null) {
                // Position 0 is the isCompleted false page and position 1 the isCompleted true
                // page, in the order they were added to the adapter.
                if(tab.getPosition() == 0) {
                    tab.view.setOnClickListener(new PaintingTabClickListener());
                }
                else if(tab.getPosition() == 1) {
                    tab.view.setOnClickListener(new GalleryClickListener());
                }
            }
        }

        // 设置按钮的点击事件
        binding.thirdSettingBtn.setOnClickListener(new ThirdFragmentClickListener(this, DEFAULT_ZERO));
    }

    // 碎片隐藏状态变化时
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // 当碎片出现在视图上时
        if (!hidden) {
            // onHiddenChanged fires only on show or hide, not when the fragment is first
            // displayed, so onResume repeats the same report for that case.
            EventTracker.getInstance().reportPageShow("MyPainting", "MyPainting", "7");
        }
    }

    // 当碎片恢复时
    @Override
    public void onResume() {
        super.onResume();

        // 碎片未隐藏且对用户可见时
        if (!isHidden() && getUserVisibleHint()) {
            // Both checks are needed because a fragment can be resumed while hidden or while its
            // visible hint is false.
            EventTracker.getInstance().reportPageShow("MyPainting", "MyPainting", "7");
        }
    }

}
