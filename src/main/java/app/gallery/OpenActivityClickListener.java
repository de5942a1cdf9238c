/*
 * Click listener on the BackstageActivity that opens BetaActivity.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.main.BackstageActivity;
import app.main.BetaActivity;

public final class OpenActivityClickListener implements View.OnClickListener {

    public final BackstageActivity activity;

    public OpenActivityClickListener(BackstageActivity backstageActivity) {
        this.activity = backstageActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        int i = BackstageActivity.REQUEST_CODE;
        // A plain explicit Intent with no extras or flags, so BetaActivity opens on top of the
        // backstage screen, which stays on the stack.
        context.startActivity(new Intent(context, (Class<?>) BetaActivity.class));
    }
}
