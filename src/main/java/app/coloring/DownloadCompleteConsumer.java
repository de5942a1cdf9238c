/*
 * Handles the value emitted when a download finishes. It stamps the current time on the shared
 * EventTracker, logs two debug lines and hands the bean, path and callback to
 * DownloadView.extractArchive. The emitted value is only logged; extraction uses the path stored
 * at construction.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import io.reactivex.rxjava3.functions.Consumer;

import app.zoom.DownloadView;

import app.net.TextUtils2;

import tracking.EventTracker;

import com.blankj.utilcode.util.LogUtils;

public final class DownloadCompleteConsumer implements Consumer {
    public final String path;
    public final DownloadView manager;
    public final FirstListInfoBean bean;
    public final DownloadView.ResultCallback callback;

    public DownloadCompleteConsumer(DownloadView downloadView, FirstListInfoBean firstListInfoBean, String str, DownloadView.ResultCallback resultCallback) {
        this.manager = downloadView;
        this.bean = firstListInfoBean;
        this.path = str;
        this.callback = resultCallback;
    }

    @Override
    public final void accept(Object valueID) {
        DownloadView downloadView = manager;
        FirstListInfoBean firstListInfoBean = bean;
        String str = path;
        DownloadView.ResultCallback resultCallback = callback;
        // The emitted value must be a String, or this cast throws ClassCastException.
        String str2 = (String) valueID;
        downloadView.getClass();
        EventTracker eventTracker = EventTracker.getInstance();
        eventTracker.getClass();
        // Overwrites elapsedTime on the singleton tracker, so any later reader sees this
        // download's completion time.
        eventTracker.elapsedTime = System.currentTimeMillis();
        LogUtils.d(String.format("\u4e8b\u4ef6\uff1a%s", "\u4e0b\u8f7d\u5b8c\u6210"));
        LogUtils.d(TextUtils2.concat("\u4e0b\u8f7d\u5b8c\u6210\uff1a", str2));
        DownloadView.extractArchive(firstListInfoBean, str, resultCallback);
    }
}
