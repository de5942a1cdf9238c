/*
 * Applies one page of record results to SecondFragment. It sorts the records, inserts month header
 * rows, then replaces or extends the fragment's items and updates the refresh layout and empty
 * view. viewGenre types each row: 1 for a record, 2 for a month header, 3 for the top row of page
 * 1. pageIndex 1 means a fresh list and any later page continues the shown one; the bean's folio
 * decides whether load-more stays on.
 */
package app.listener;

import android.view.View;

import JalraFen.GC9Gc9G9.entity.FirstListBean;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.fragment.SecondFragment;

import app.animation.DateFormatUtil;
import app.animation.FirstListTimeComparator;
import com.blankj.utilcode.util.CollectionUtils;

import com.blankj.utilcode.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import io.reactivex.rxjava3.functions.Consumer;

import tracking.EventTracker;

public final class RecordListConsumer implements Consumer {
	public final SecondFragment fragment;

	@Override
	public final void accept(Object t) {
		SecondFragment fragment = this.fragment;
		FirstListBean firstListBean = (FirstListBean) t;
		fragment.getClass();
		EventTracker.getInstance().reportHttpSuccess("https://service.example/622f3a0d-f4b3-4a46-b598-d9e3052a429f");
		// A null bean or an empty records list skips the list update but still reaches the
		// load-more and indicator handling below.
		if (firstListBean != null && firstListBean.getRecords() != null && !firstListBean.getRecords().isEmpty()) {
			List<FirstListInfoBean> list = firstListBean.getRecords();
			if (list != null && !list.isEmpty()) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

				list.sort(new FirstListTimeComparator());

				List<FirstListInfoBean> processedList = new ArrayList<>();

				Set<String> monthSet = new HashSet<>();
				// isFirst marks the first new month on page 1, whose header is left out; the top
				// row gets viewGenre 3 instead.
				boolean isFirst = fragment.pageIndex == 1;
				// A later page goes on from the rows already shown: a month they hold gets no second
				// header, and a month that starts on this page gets one.
				for (Object shown : isFirst ? new ArrayList<>() : fragment.items) {
					try {
						Calendar shownCalendar = Calendar.getInstance();
						// Header rows already in items carry a first-of-month timeBrand, so they
						// parse too. A row that fails to parse is logged and adds no month.
						shownCalendar.setTime(sdf.parse(((FirstListInfoBean) shown).timeBrand));
						monthSet.add(shownCalendar.get(Calendar.YEAR) + "-" + (shownCalendar.get(Calendar.MONTH) + 1));
					} catch (Exception e) {
						LogUtils.e(e);
					}
				}

				for (FirstListInfoBean sourceItem : list) {
					String hellobg = sourceItem.timeBrand;

					Calendar calendar = Calendar.getInstance();
					try {
						Date date = sdf.parse(hellobg);

						if (date != null) {
							calendar.setTime(date);
							int year = calendar.get(Calendar.YEAR);
							int month = calendar.get(Calendar.MONTH);

							Calendar monthCalendar = Calendar.getInstance();
							monthCalendar.set(year, month, 1);
							String monthDate = sdf.format(monthCalendar.getTime());

							String monthKey = year + "-" + (month + 1);

							// Example on page 1 with rows sorted as two of one month, then one of
							// another month. The first row's month is new, but isFirst suppresses
							// its header. The second row's month is already in the set. The third
							// row's month gets a header dated the first of that month. The result
							// is row, row, header, row.
							if (!monthSet.contains(monthKey)) {
								FirstListInfoBean headerBean = new FirstListInfoBean();
								headerBean.viewGenre = 2;
								headerBean.timeBrand = monthDate;

								boolean isDifferentMonth = !isFirst;

								if (isDifferentMonth) {
									processedList.add(headerBean);
								}
								monthSet.add(monthKey);
								isFirst = false;
							}
						}
					} catch (Exception e) {
						// A date that fails to parse gets no header, but the row is still added
						// below as a record.
						LogUtils.e(e);
					}

					sourceItem.viewGenre = 1;
					processedList.add(sourceItem);
				}
				if (!processedList.isEmpty() && fragment.pageIndex == 1) {
					processedList.get(0).viewGenre = 3;
				}

				list.clear();
				list.addAll(processedList);
			} else {
				list = new ArrayList<>();
			}
			if (fragment.pageIndex == 1) {
				fragment.items.clear();
				boolean empty = CollectionUtils.isEmpty(list);
				if (!empty) {
					FirstListInfoBean firstListBeanInfo = list.get(0);
					if (firstListBeanInfo != null) {
						String timeBrand = firstListBeanInfo.getTimeBrand();
						fragment.binding.infoText.setText(DateFormatUtil.formatMonthName(timeBrand));
					}
				}
			}
			fragment.items.addAll(list);
			fragment.adapter.notifyDataSetChanged();
		}

		if (firstListBean != null) {
			// Load-more turns off once pageIndex equals the bean's folio; a null bean leaves it
			// on.
			if (fragment.pageIndex == firstListBean.getFolio()) {
				fragment.binding.refreshLayout.setEnableLoadMore(false);
			} else {
				fragment.binding.refreshLayout.setEnableLoadMore(true);
			}
		} else {
			fragment.binding.refreshLayout.setEnableLoadMore(true);
		}

		// Both indicators are finished, so whichever of refresh or load-more started the request
		// stops.
		fragment.binding.refreshLayout.finishRefresh();
		fragment.binding.refreshLayout.finishLoadMore();
		if (fragment.items.isEmpty()) {
			fragment.binding.emptyButtonBinding.rootLayout.setVisibility(View.VISIBLE);
		} else {
			fragment.binding.emptyButtonBinding.rootLayout.setVisibility(View.GONE);
		}
	}

	public RecordListConsumer(SecondFragment fragment) {
		this.fragment = fragment;
	}
}
