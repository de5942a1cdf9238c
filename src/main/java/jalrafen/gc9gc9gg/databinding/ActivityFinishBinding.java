/*
 * Holds typed references to the views of one layout (a confirm Button, a DaudPreviewView and four
 * LinearLayout rows), so callers reach them directly instead of looking them up by id. A subclass
 * resolves the views and passes each one once to the constructor, and the final fields keep them
 * fixed after that.
 */
package jalrafen.gc9gc9gg.databinding;

import app.zoom.DaudPreviewView;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFinishBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final DaudPreviewView svgView;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final LinearLayout playbackLayout;
    @NonNull
    public final LinearLayout saveLayout;
    @NonNull
    public final LinearLayout shareLayout;

    public ActivityFinishBinding(Object bindingComponent, View root, Button confirmButton, DaudPreviewView svgView,
                                 LinearLayout likeLayout, LinearLayout playbackLayout, LinearLayout saveLayout,
                                 LinearLayout shareLayout) {
        // The 0 is the count of observable local fields, so this binding tracks no data changes.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.svgView = svgView;
        this.likeLayout = likeLayout;
        this.playbackLayout = playbackLayout;
        this.saveLayout = saveLayout;
        this.shareLayout = shareLayout;
    }
}
