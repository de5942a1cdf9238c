/*
 * A Runnable that runs deferred work chosen by taskType, using two untyped fields that are fixed
 * at construction. Type 0 opens PaintActivity with an AmusementStructure passed under the extra
 * "GameBean". Any other type does nothing.
 */
package app.gallery;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import android.content.Context;
import android.content.Intent;

import app.main.PaintActivity;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public final class DeferredTask implements Runnable {
    public final int taskType;
    public final Object first, second;

    public DeferredTask(Object first, Object second, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                // For type 0, first must be a Context and second an AmusementStructure, or these
                // casts throw ClassCastException.
                Context ctx = (Context) first;
                AmusementStructure data = (AmusementStructure) second;
                Intent intent = new Intent(ctx, PaintActivity.class);
                intent.putExtra("GameBean", data);
                ctx.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
