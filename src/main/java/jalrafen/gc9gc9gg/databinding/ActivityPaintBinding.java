/*
 * Holds typed references to the views of one layout: the ConstraintLayout root, a DownloadView,
 * four ImageView buttons, a FillView, and a RecyclerView and FrameLayout for the color panel. A
 * subclass resolves each view and passes it once to the constructor. The fields are final, so they
 * stay fixed for the life of the binding.
 */
package jalrafen.gc9gc9gg.databinding;

import app.zoom.DownloadView;
import app.zoom.FillView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPaintBinding extends ViewDataBinding {

    /**
     * This is the same object as the binding root; the subclass fills it from slot 0 of its
     * bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DownloadView downloadView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView oneKeyButton;
    @NonNull
    public final ImageView resetButton;
    @NonNull
    public final ImageView tipButton;
    @NonNull
    public final FillView paintView;
    @NonNull
    public final RecyclerView colorPanelRecycler;
    @NonNull
    public final FrameLayout colorPanelContainer;

    public ActivityPaintBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, DownloadView downloadView,
                                ImageView backButton, ImageView oneKeyButton, ImageView resetButton, ImageView tipButton,
                                FillView paintView, RecyclerView colorPanelRecycler, FrameLayout colorPanelContainer) {
        // The 0 means no observable local fields, so no data changes are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.downloadView = downloadView;
        this.backButton = backButton;
        this.oneKeyButton = oneKeyButton;
        this.resetButton = resetButton;
        this.tipButton = tipButton;
        this.paintView = paintView;
        this.colorPanelRecycler = colorPanelRecycler;
        this.colorPanelContainer = colorPanelContainer;
    }
}
