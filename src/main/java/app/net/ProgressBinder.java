/*
 * RxJava Consumer that holds a ProgressBar and a TextView, typed as Object. For each DownloadItem
 * it receives, it posts a ProgressUpdater to the UI thread, so emissions from background threads
 * can safely touch the views.
 */
package app.net;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;


import download.DownloadItem;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProgressBinder implements Consumer {
    public final Object first;
    public final Object second;
    public ProgressBinder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj){
        // The casts run on the emitting thread, so wrong types throw ClassCastException before
        // anything is posted.
        final ProgressBar progressBar = (ProgressBar) this.first;
        final TextView textView = (TextView) this.second;
        final DownloadItem downloadItem = (DownloadItem) obj;
        ThreadUtils.runOnUiThread(new ProgressUpdater(progressBar, textView, downloadItem));
    }
}
