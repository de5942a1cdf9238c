/*
 * Reacts to a picked structure by starting it on the main thread: each selection schedules a
 * StartGameRunnable with the stored context, the structure and a 0 argument, run 100 ms later.
 */
package app.gallery;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import android.content.Context;

import app.coloring.StructureSelectListener;
import com.blankj.utilcode.util.ThreadUtils;

public final class AmusementCallback implements StructureSelectListener {
    public final Context context;

    public AmusementCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStructureSelected(AmusementStructure structure) {
        final Context appContext = context;

        final Runnable task = new StartGameRunnable(appContext, structure, 0);
        ThreadUtils.runOnUiThreadDelayed(task, 100L);
    }
}
