/*
 * Click handler shared by two screens and chosen by reviewState. State 0 replays the SVG preview
 * on the finish screen. Every other value opens the close-beta page from the backstage screen. The
 * activity passed in must match the state, because each branch casts it to one specific activity
 * type.
 */
package app.gallery;

import coloring.core.base.BaseActivity;

import app.main.BackstageActivity;
import app.main.CloseBetaActivity;
import app.main.FinishActivity;
import app.zoom.DaudPreviewView;

import android.content.Intent;
import android.view.View;

import jalrafen.gc9gc9gg.databinding.ActivityFinishBinding;

/** 完成页重放预览，或从后台页打开 {@link CloseBetaActivity}。 */
public final class FinishClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int reviewState;


    public FinishClickListener(BaseActivity activity, int reviewState) {
        this.reviewState = reviewState;
        this.activity = activity;
    }

    @Override
    public void onClick(View View) {
        switch (reviewState) {
            case 0 : {
                // 重放 SVG 预览
                DaudPreviewView daudView = ((ActivityFinishBinding) ((FinishActivity) activity).binding).svgView;
                // The order is fixed: reset the loading flag, fill the colors with true, then
                // reload the dauds.
                daudView.loading = false;
                daudView.fillDaudColors(true);
                daudView.loadDauds();
                break;
            }
            default : {
                // Any non-zero state reaches this branch, so the activity must be a
                // BackstageActivity or the cast throws.
                BackstageActivity backstage = ((BackstageActivity) activity);
                backstage.startActivity(new Intent(backstage, CloseBetaActivity.class));
                break;
            }
        }
    }

}
