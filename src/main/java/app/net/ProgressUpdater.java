/*
 * Runnable that writes a DownloadItem's sizes into a ProgressBar and a percentage TextView, and
 * must run on the UI thread, as ProgressBinder arranges.
 */
package app.net;

import android.widget.ProgressBar;
import android.widget.TextView;

import download.DownloadItem;

import java.text.DecimalFormat;

public final class ProgressUpdater implements Runnable {
    public final ProgressBar bar;
    public final TextView label;
    public final DownloadItem data;

    @Override
    public final void run() {
        ProgressBar progressBar = this.bar;
        TextView textView = this.label;
        DownloadItem progress = this.data;

        //判断是否为空
        if (progressBar != null && textView != null) {
            //获取最大值，并转换为int
            int max = (int) (progress.totalSize + (progress.totalSize * 0.01f));

            //设置最大进度
            progressBar.setMax(max);

            //设置当前进度
            progressBar.setProgress((int) progress.currentSize);

            //设置TextView的进度百分比
            DecimalFormat df = new DecimalFormat("0%");
            // The percentage divides by the bar's inflated max, not by totalSize, so it matches
            // the bar's fill.
            textView.setText(df.format(progress.currentSize * 1.0 / progressBar.getMax()));
        }
    }

    public ProgressUpdater(ProgressBar bar, TextView label, DownloadItem data) {
        this.bar = bar;
        this.label = label;
        this.data = data;
    }
}
