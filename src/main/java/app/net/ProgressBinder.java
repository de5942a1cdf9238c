package app.net;

import android.widget.ProgressBar;
import android.widget.TextView;

import FileUtils.ResourceUtils2;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

import download.DownloadItem;

import functions.ErrorConsumer;

/**
 * What first and second hold depends on the call: ProgressBar and TextView for accept, s0.a_2 and
 * String for a. The wrong pairing throws ClassCastException.
 */
public final class ProgressBinder implements ErrorConsumer, gc.a_2 {
    public final Object first;
    public final Object second;
    public ProgressBinder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj){
        final ProgressBar progressBar = (ProgressBar) this.first;
        final TextView textView = (TextView) this.second;
        final DownloadItem downloadItem = (DownloadItem) obj;
        // Widget updates are handed to ResourceUtils2.post rather than run here.
        ResourceUtils2.post(new ProgressUpdater(progressBar, textView, downloadItem));
    }

    @Override
    public final void a(Object obj) {
        r0.cGcCcCCG99G((s0.a_2) this.first, (String) this.second, (s0) obj);
    }
}
