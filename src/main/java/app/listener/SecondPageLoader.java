/*
 * Error callback for SecondFragment's record requests. It reports the failure's code and message
 * to the event tracker and shows the empty view only when no rows are on screen. It then
 * re-enables load-more and stops both refresh indicators.
 */
package app.listener;

import android.view.View;

import app.net.ErrorHandler;
import app.net.ErrorInfo;
import JalraFen.GC9Gc9G9.fragment.SecondFragment;

import tracking.EventTracker;

public final class SecondPageLoader implements ErrorHandler {
	public final SecondFragment fragment;

	@Override
	public final void onError(ErrorInfo errorInfo) {
		SecondFragment fragment = this.fragment;
		fragment.getClass();
		EventTracker.getInstance().reportHttpError(errorInfo.obCode, "https://service.example/622f3a0d-f4b3-4a46-b598-d9e3052a429f", errorInfo.obMessage);
		if (fragment.items.isEmpty()) {
			fragment.binding.emptyButtonBinding.rootLayout.setVisibility(View.VISIBLE);
		} else {
			fragment.binding.emptyButtonBinding.rootLayout.setVisibility(View.GONE);
		}
		// Load-more is switched back on after any failure, so a pull-up can try again.
		fragment.binding.refreshLayout.setEnableLoadMore(true);

		fragment.binding.refreshLayout.finishRefresh();
		fragment.binding.refreshLayout.finishLoadMore();
	}

	public SecondPageLoader(SecondFragment fragment) {
		this.fragment = fragment;
	}
}
