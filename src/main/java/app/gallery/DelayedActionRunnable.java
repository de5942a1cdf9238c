/*
 * Runnable that opens ReviewActivity for a given game entity. It uses the context and entity it
 * holds, but only when its action code is 0.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;

import app.main.ReviewActivity;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

public final class DelayedActionRunnable implements Runnable {

    public final Object first;

    public final Object second;

    public final int action;

    public DelayedActionRunnable(Object obj, Object obj2, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Only action 0 does anything; all other codes leave run() empty.
        switch (this.action) {
            case 0:
                // first must be a Context able to start activities, and second the
                // AmusementStructure to show.
                Context context = (Context) this.first;
                AmusementStructure amusementStructure = (AmusementStructure) this.second;
                int i = ReviewActivity.defaultIndex;
                Intent intent = new Intent(context, (Class<?>) ReviewActivity.class);
                // The entity is passed under the key "GameBean", the same key StartGameRunnable
                // uses when it opens PaintActivity.
                intent.putExtra("GameBean", amusementStructure);
                context.startActivity(intent);
                break;
        }
    }
}
