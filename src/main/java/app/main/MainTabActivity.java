/*
 * Hosts four tab fragments in one container and switches between them by hiding all of them and
 * showing one. It also restyles the tab bar so the selected tab's icon is enlarged and raised and
 * its label is highlighted. On a first start, initData adds all four fragments under string tags
 * and shows the first. On a restore, it looks the fragments up by those tags and reselects the tab
 * whose tag onSaveInstanceState saved. Clicks on the three tab buttons go to selectTab, the
 * settings button opens SettingActivity, and initData hands tag data read from preferences to the
 * first fragment.
 */
package app.main;

import app.listener.FragmentRunnable;

import tracking.EventTracker;

import coloring.core.base.BaseActivity;
import JalraFen.GC9Gc9G9.entity.TagDataJava;
import JalraFen.GC9Gc9G9.fragment.FirstFragment;
import JalraFen.GC9Gc9G9.fragment.FourthFragment;
import JalraFen.GC9Gc9G9.fragment.SecondFragment;
import JalraFen.GC9Gc9G9.fragment.ThirdFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;

import trackparams.PageSource;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivityTabBinding;

import java.util.List;

public class MainTabActivity extends BaseActivity<ActivityTabBinding> implements View.OnClickListener {

    /**
     * These are set either by construction in initData or by tag lookup on restore;
     * hideAllFragments passes all four to the transaction, so they are expected to be assigned
     * before it runs.
     */
    public FirstFragment firstFragment;
    public SecondFragment secondFragment;
    public ThirdFragment thirdFragment;
    public FourthFragment fourthFragment;

    public static final int DEFAULT_TAB_INDEX = 0;

    @Override
    public final void initData(Bundle savedInstanceState) {
        setStatusBarDarkFont();
        boolean setupTabs = true;
        if (savedInstanceState != null) {
            // The lookups use the same tags as the add calls in the first-start branch; a fragment
            // that selectTab added without a tag is not found here and its field stays null.
            firstFragment = (FirstFragment) getSupportFragmentManager().findFragmentByTag("firstFragment");
            secondFragment = (SecondFragment) getSupportFragmentManager().findFragmentByTag("secondFragment");
            thirdFragment = (ThirdFragment) getSupportFragmentManager().findFragmentByTag("thirdFragment");
            fourthFragment = (FourthFragment) getSupportFragmentManager().findFragmentByTag("fourthFragment");
            // This key holds the tag of the fragment that was visible when state was saved.
            String str = savedInstanceState.getString("savedInstanceState");

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (TextUtils.isEmpty(str)) {
                // 没有保存的选项卡时不设置按钮监听
                setupTabs = false;
            } else {
                // Each case maps a saved tag to its tab index, so "secondFragment" selects tab 1.
                // selectTab opens and commits its own transaction, so the hide calls queued here
                // on this local transaction are not part of it.
                switch (str) {
                    case "firstFragment":
                        hideAllFragments(transaction);
                        selectTab(0);
                        break;
                    case "secondFragment":
                        hideAllFragments(transaction);
                        selectTab(1);
                        break;
                    case "thirdFragment":
                        hideAllFragments(transaction);
                        selectTab(2);
                        break;
                    // selectTab has no case for index 3, so restoring on this tag hides every
                    // fragment and applies only the reset styling.
                    case "fourthFragment":
                        hideAllFragments(transaction);
                        selectTab(3);
                        break;
                }
            }
        } else {
            firstFragment = new FirstFragment();
            secondFragment = new SecondFragment();
            thirdFragment = new ThirdFragment();
            fourthFragment = new FourthFragment();

            // All four fragments are added at once and stay in the container; switching tabs later
            // only toggles visibility, so each keeps its view.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.home_page_fragment_container, firstFragment, "firstFragment");
            transaction.add(R.id.home_page_fragment_container, secondFragment, "secondFragment");
            transaction.add(R.id.home_page_fragment_container, thirdFragment, "thirdFragment");
            transaction.add(R.id.home_page_fragment_container, fourthFragment, "fourthFragment");
            // Hiding all four and then showing the first leaves exactly one visible, and
            // getVisibleFragment depends on that when state is saved.
            hideAllFragments(transaction);
            transaction.show(firstFragment);
            transaction.commit();
        }
        if (setupTabs) {
            // 设置选项卡按钮的点击监听
            binding.homeGradientButton.setOnClickListener(this);
            binding.secondGradientButton.setOnClickListener(this);
            binding.thirdGradientButton.setOnClickListener(this);
            binding.homeSettingButton.setOnClickListener(this);
            // This is posted, so it runs after initData returns. A first start ends on tab 0, not one
            // after a restore that selected another tab above.
            binding.homeGradientButton.post(() -> {
                if (savedInstanceState == null)
                    selectTab(0);
            });
        }

        try {
            // Reads the JSON text stored under "TagData" and parses it into TagDataJava items; the
            // list and index 0 reach firstFragment through FragmentRunnable on the UI thread. A
            // failure is caught and logged only at debug level, so startup continues.
            String str=SPStaticUtils.getString("TagData");
            List<TagDataJava> tagList=JSON.parseArray(str,TagDataJava.class);
            // 更新 firstFragment 的标签
            ThreadUtils.runOnUiThread(new FragmentRunnable(firstFragment, tagList, 0));
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            LogUtils.log(Log.DEBUG, "fetchConfig1", "fetchConfig1: " + errorMessage);
        }
    }

    /**
     * Returns the first visible fragment in FragmentManager order, or null when none is visible,
     * as after restoring on the fourth tag.
     */
    public final Fragment getVisibleFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for(Fragment fragment : fragments){
            if(fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the visible tag lets initData reselect the same tab; when nothing is visible no
        // key is written, and on restore the empty value skips tab setup.
        if (getVisibleFragment()!=null){
            outState.putString("savedInstanceState", getVisibleFragment().getTag());
        }
    }

    /**
     * 隐藏所有的fragment
     */
    public final void hideAllFragments(FragmentTransaction transaction) {
        // Only queues hide operations; the caller owns the transaction and must commit it.
        transaction.hide(firstFragment);
        transaction.hide(secondFragment);
        transaction.hide(thirdFragment);
        transaction.hide(fourthFragment);
    }

    public final void selectTab(int i) {
        // The whole switch happens in one transaction committed at the end: hide all, then show or
        // create the chosen fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        /*防止三个按钮同时处于放大状态*/
        binding.homeImageView.setScaleX(1.0f);
        binding.homeImageView.setScaleY(1.0f);
        binding.homeImageView.setTranslationY(0);
        binding.secondImageView.setScaleX(1.0f);
        binding.secondImageView.setScaleY(1.0f);
        binding.secondImageView.setTranslationY(0);
        binding.thirdImageView.setScaleX(1.0f);
        binding.thirdImageView.setScaleY(1.0f);
        binding.thirdImageView.setTranslationY(0);
        // Both icons go back to their unselected images, and the chosen case below swaps in its
        // "on" image; the first tab's icon is never swapped.
        binding.secondImageView.setImageResource(R.drawable.tab_daily);
        binding.thirdImageView.setImageResource(R.drawable.tab_my_painting);
        /*所有按钮背景都是透明的*/
        binding.homeGradientButton.setBackgroundColor(0);
        binding.secondGradientButton.setBackgroundColor(0);
        binding.thirdGradientButton.setBackgroundColor(0);
        /*所有的文字都是黑色的*/
        binding.homeIconTv.setTextColor(Color.parseColor("#80251C1C"));
        binding.secondIconTv.setTextColor(Color.parseColor("#80251C1C"));
        binding.thirdIconTv.setTextColor(Color.parseColor("#80251C1C"));
        binding.homeIconTv.setTypeface(ResourcesCompat.getFont(this,R.font.nunito_regular));
        binding.secondIconTv.setTypeface(ResourcesCompat.getFont(this,R.font.nunito_regular));
        binding.thirdIconTv.setTypeface(ResourcesCompat.getFont(this,R.font.nunito_regular));
        // Only indices 0 to 2 have a case; any other value commits with every fragment hidden.
        switch (i) {
            case 0:
                // A missing fragment is created and added without a tag, so the tag lookup in
                // initData cannot find it after a later restore.
                if (firstFragment == null) {
                    firstFragment = new FirstFragment();
                    transaction.add(R.id.home_page_fragment_container, firstFragment);
                } else {
                    transaction.show(firstFragment);
                }
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.gc_main));
                // Scales the icon to 1.41 and lifts it 10 dp, animating from the 1.0 reset applied
                // above.
                binding.homeImageView.animate().scaleX(1.41f).scaleY(1.41f).translationY(SizeUtils.dp2px(-10f)).start();
                // The buttons beside the selected one get white or rounded-corner backgrounds,
                // while the selected button keeps the transparent reset.
                binding.secondGradientButton.setBackgroundColor(Color.WHITE);
                binding.thirdGradientButton.setBackgroundResource(R.drawable.gc_last_round_corner);
                binding.homeIconTv.setTextColor(Color.parseColor("#FFCD414F"));
                binding.homeIconTv.setTypeface(ResourcesCompat.getFont(this,R.font.nunito_semi_bold));

                // The logo bar shows only on the first tab; the other tabs set it INVISIBLE, so it
                // keeps its space in the layout.
                binding.logoBarContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (secondFragment == null) {
                    secondFragment = new SecondFragment();
                    transaction.add(R.id.home_page_fragment_container, secondFragment);
                } else {
                    transaction.show(secondFragment);
                }
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.gc_deputy_fragments_bg));
                binding.secondImageView.animate().scaleX(1.41f).scaleY(1.41f).translationY(SizeUtils.dp2px(-10f)).start();
                binding.secondImageView.setImageResource(R.mipmap.icon_daily_on);
                binding.homeGradientButton.setBackgroundResource(R.drawable.gc_first_round_corner);
                binding.thirdGradientButton.setBackgroundResource(R.drawable.gc_last_round_corner);
                binding.secondIconTv.setTextColor(Color.parseColor("#FFCD414F"));
                binding.secondIconTv.setTypeface(ResourcesCompat.getFont(this,R.font.nunito_semi_bold));

                binding.logoBarContainer.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (thirdFragment == null) {
                    thirdFragment = new ThirdFragment();
                    transaction.add(R.id.home_page_fragment_container, thirdFragment);
                } else {
                    transaction.show(thirdFragment);
                }
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.gc_deputy_fragments_bg));
                binding.thirdImageView.animate().scaleX(1.41f).scaleY(1.41f).translationY(SizeUtils.dp2px(-10f)).start();
                binding.thirdImageView.setImageResource(R.mipmap.icon_my_painting_on);
                binding.homeGradientButton.setBackgroundResource(R.drawable.gc_first_round_corner);
                binding.secondGradientButton.setBackgroundColor(Color.WHITE);
                binding.thirdIconTv.setTextColor(Color.parseColor("#FFCD414F"));
                binding.thirdIconTv.setTypeface(ResourcesCompat.getFont(this,R.font.nunito_semi_bold));

                binding.logoBarContainer.setVisibility(View.INVISIBLE);
                break;
        }
        transaction.commit();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tab;
    }


    @Override
    public void onClick(View view) {
        // Views are matched by id against the binding's buttons, and the three tab buttons map to
        // indices 0 to 2.
        if (view.getId() == binding.homeGradientButton.getId()) {
            selectTab(0);
        } else if (view.getId() == binding.secondGradientButton.getId()) {
            selectTab(1);
        } else if (view.getId() == binding.thirdGradientButton.getId()) {
            selectTab(2);
        }else if (view.getId() == binding.homeSettingButton.getId()){
            // Logs the settings click and passes the same page source name to SettingActivity as
            // the source_page extra.
            EventTracker.getInstance().reportPageButtonClick("Setting", PageSource.Gallery.name(), "9");
            Intent intent = new Intent(MainTabActivity.this,SettingActivity.class);
            intent.putExtra("source_page",PageSource.Gallery.name());
            startActivity(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports a page show on every resume, including each return from SettingActivity.
        EventTracker.getInstance().reportPageShow("Tabbar", PageSource.Gallery.name(), "2");
    }
}
