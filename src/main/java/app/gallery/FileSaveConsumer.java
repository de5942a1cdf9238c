/*
 * RxJava Consumer that stores a produced File on a FinishActivity and then shares it using the
 * given context.
 */
package app.gallery;

import android.content.Context;

import io.reactivex.rxjava3.functions.Consumer;
import app.main.FinishActivity;

import java.io.File;

public final class FileSaveConsumer implements Consumer {

    public final FinishActivity target;
    public final Context context;

    public FileSaveConsumer(FinishActivity target, FinishActivity finishActivity) {
        this.target = target;
        this.context = finishActivity;
    }

    @Override
    public final void accept(final Object output) {
        // The file is kept on the target before sharing so the activity holds a reference to it; a
        // non-File value throws ClassCastException.
        target.outputFile = (File) output;
        target.shareImage(context, target.outputFile);
    }
}
