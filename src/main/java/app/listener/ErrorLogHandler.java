/*
 * Two small hooks in one class. The RxJava error consumer logs the message of each Throwable it
 * receives, and the header creator gives refresh layouts their default header.
 */
package app.listener;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import android.content.Context;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogHandler implements Consumer, DefaultRefreshHeaderCreator {
	@Override
	public final void accept(Object t) {
		Throwable throwable = (Throwable) t;
		// Only the message is logged, not the stack trace.
		LogUtils.e(throwable.getMessage());
	}

	// The default pull-to-refresh header of every refresh layout: a spinner.
	@Override
	public final RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
		return new RefreshHeaderWrapper(new ProgressBar(context));
	}
}
