/*
 * Runnable that opens PaintActivity for a game entity, using the context and entity it holds, but
 * only when its action code is 0.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;

import app.main.PaintActivity;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

public final class StartGameRunnable implements Runnable {

    public final int action;

    public final Object first;

    public final Object second;

    public StartGameRunnable(Object obj, Object obj2, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Codes 1 and above do nothing. For code 0, first must be a Context and second an
        // AmusementStructure, or the casts fail.
        switch (this.action) {
            case 0:
                Context context = (Context) this.first;
                AmusementStructure amusementStructure = (AmusementStructure) this.second;
                Intent intent = new Intent(context, (Class<?>) PaintActivity.class);
                // The entity travels under the key "GameBean", the same key used when
                // ReviewActivity is opened.
                intent.putExtra("GameBean", amusementStructure);
                context.startActivity(intent);
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
