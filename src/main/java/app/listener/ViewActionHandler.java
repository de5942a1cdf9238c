/*
 * One class behind three callbacks, with owner cast to a different type in each: a structure
 * selection on a Context, an RxJava consumer split by type, and a load-more on a CheckActivity.
 * Type 0 refreshes a SecondFragment's adapter from an Integer signal. Any other type applies a
 * home-page response for SplashActivity, syncing tag data and stored strings in shared
 * preferences.
 */
package app.listener;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.HomePageDataJava;
import JalraFen.GC9Gc9G9.entity.TagDataJava;
import JalraFen.GC9Gc9G9.fragment.SecondFragment;

import android.content.Context;
import android.text.TextUtils;

import app.coloring.StructureSelectListener;
import app.gallery.DelayedActionRunnable;
import app.main.CheckActivity;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.rxjava3.functions.Consumer;

import com.alibaba.fastjson.JSON;
import com.colorapp.splash.SplashActivity;

import java.util.List;

import tracking.EventTracker;

public final class ViewActionHandler implements Consumer, StructureSelectListener, OnLoadMoreListener {
	public final int type;
	public final Object owner;

	@Override
	public final void onStructureSelected(AmusementStructure structure) {
		Context context = (Context) owner;
		// The action is posted to the UI thread 100 ms later rather than run at once.
		ThreadUtils.runOnUiThreadDelayed(new DelayedActionRunnable(context, structure, 0), 100L);
	}

	@Override
	public final void accept(Object t) {
		switch (type) {
			case 0: {
				SecondFragment fragment = (SecondFragment) owner;
				Integer integer = (Integer) t;
				fragment.getClass();
				// A signal of 1 redraws only the item at the adapter's spanCount position; any
				// other value redraws everything.
				if (integer == 1) {
					fragment.adapter.notifyItemChanged(fragment.adapter.spanCount);
				} else {
					fragment.adapter.notifyDataSetChanged();
				}
				break;
			}
			default: {
				SplashActivity activity = (SplashActivity) owner;
				HomePageDataJava pageData = (HomePageDataJava) t;
				activity.getClass();
				EventTracker.getInstance().reportHttpSuccess("https://service.example/d8541cda-825d-45e1-b8ae-633c116504ad");

				// 检查标签数据
				List<TagDataJava> tagDataList = pageData.getTagDataList();
				String tagDataStr = SPStaticUtils.getString("TagData");
				// Tag data is replaced when none is stored, or when the stored list's size differs
				// from the fetched one. A same-size list with changed entries keeps what is
				// stored.
				if (TextUtils.isEmpty(tagDataStr)) {
					activity.updateTagData(tagDataList);
				} else {
					List<TagDataJava> localTagDataList = JSON.parseArray(tagDataStr, TagDataJava.class);
					if (tagDataList.size() != localTagDataList.size()) {
						activity.updateTagData(tagDataList);
					}
				}

				// 检查并更新S1-S5
				if (!TextUtils.isEmpty(pageData.getS1()) && !pageData.getS1().equals(SPStaticUtils.getString("S1"))) {
					SPStaticUtils.put("S1", pageData.getS1());
				}
				if (!TextUtils.isEmpty(pageData.getS2()) && !pageData.getS2().equals(SPStaticUtils.getString("S2"))) {
					SPStaticUtils.put("S2", pageData.getS2());
				}
				if (!TextUtils.isEmpty(pageData.getS3()) && !pageData.getS3().equals(SPStaticUtils.getString("S3"))) {
					SPStaticUtils.put("S3", pageData.getS3());
				}
				if (!TextUtils.isEmpty(pageData.getS4()) && !pageData.getS4().equals(SPStaticUtils.getString("S4"))) {
					SPStaticUtils.put("S4", pageData.getS4());
				}
				if (!TextUtils.isEmpty(pageData.getS5()) && !pageData.getS5().equals(SPStaticUtils.getString("S5"))) {
					SPStaticUtils.put("S5", pageData.getS5());
				}

				// 检查开始日期
				if (!TextUtils.isEmpty(pageData.getStartDate()) && !pageData.getStartDate().equals(SPStaticUtils.getString("SDate"))) {
					SPStaticUtils.put("SDate", pageData.getStartDate());
				}

				// 检查用户ID
				if (!TextUtils.isEmpty(pageData.getUserId()) && !pageData.getUserId().equals(SPStaticUtils.getString("gcUserId"))) {
					SPStaticUtils.put("gcUserId", pageData.getUserId());
				}
				break;
			}
		}
	}

	@Override
	public final void onLoadMore(RefreshLayout refreshLayout) {
		CheckActivity activity = (CheckActivity) owner;
		// pageNumber is raised before loadTasks, so the activity loads the next page.
		activity.pageNumber++;
		activity.loadTasks();
	}

	public ViewActionHandler(Object owner, int type) {
		this.type = type;
		this.owner = owner;
	}
}
