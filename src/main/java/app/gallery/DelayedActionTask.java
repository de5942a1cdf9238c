/*
 * Runnable whose behaviour is picked by a type code. Type 0 casts its target to a ReviewCallback,
 * marks that review screen's structure as finished, saves it, closes the screen and shows a
 * completion toast. Any other type code does nothing.
 */
package app.gallery;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import android.webkit.WebView;

import app.animation.ToastHelper;
import tracking.AmusementCache;

import com.flowerscapes.color.by.number.android.R;

public final class DelayedActionTask implements Runnable {

    public final int taskType;
    public final Object target;

    public DelayedActionTask(Object target, int taskType) {
        super();
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0 : {
                // For type 0 the target must be a ReviewCallback, or the cast throws
                // ClassCastException.
                final ReviewCallback callback = (ReviewCallback) target;

                // 标记作品完成并保存，随后关闭复习页
                AmusementStructure structure = callback.activity.structure;
                // The flag is set on the same object that is then passed to saveStructure, so the
                // saved copy carries it.
                structure.isTopOff = true;
                AmusementCache.AmusementHolder.INSTANCE.saveStructure(structure);
                callback.activity.finish();
                ToastHelper.showToastById(R.string.gc_complete);
                break;
            }
        }
    }

}
