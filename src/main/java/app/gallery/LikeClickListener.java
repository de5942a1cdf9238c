/*
 * Click listener that only shows the like-success toast; it keeps no state and does not use the
 * clicked view.
 */
package app.gallery;

import android.view.View;

import app.animation.ToastHelper;
import app.main.FinishActivity;

import com.flowerscapes.color.by.number.android.R;

public final class LikeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ToastHelper.showToastById(R.string.gc_like_success);
    }
}
