/*
 * Holds typed references to fourteen views of one layout: the ConstraintLayout root, a
 * DownloadView, an EditText, five ImageView buttons, three TextViews, a DaudFillView, and a
 * RecyclerView and FrameLayout for the color panel. A subclass resolves the views and passes them
 * once, in constructor order, to fill the final fields.
 */
package jalrafen.gc9gc9gg.databinding;

import app.zoom.DaudFillView;
import app.zoom.DownloadView;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DownloadView downloadView;
    @NonNull
    public final EditText eraseColorEditText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView oneKeyButton;
    @NonNull
    public final ImageView resetButton;
    @NonNull
    public final ImageView tipButton;
    @NonNull
    public final ImageView uploadDaudListButton;
    @NonNull
    public final TextView jumpTo75Text;
    @NonNull
    public final TextView jumpToBannedText;
    @NonNull
    public final TextView jumpToColorText;
    @NonNull
    public final DaudFillView paintView;
    @NonNull
    public final RecyclerView colorPanelRecycler;
    @NonNull
    public final FrameLayout colorPanelContainer;

    /**
     * Parameters are positional and several share a type (five ImageViews and three TextViews). A
     * subclass that swaps two of them still compiles, but each field then holds the wrong view.
     */
    public ActivityReviewBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, DownloadView downloadView,
                                 EditText eraseColorEditText, ImageView backButton, ImageView oneKeyButton, ImageView resetButton,
                                 ImageView tipButton, ImageView uploadDaudListButton, TextView jumpTo75Text, TextView jumpToBannedText,
                                 TextView jumpToColorText, DaudFillView paintView, RecyclerView colorPanelRecycler, FrameLayout colorPanelContainer) {
        // The 0 means no observable local fields, so no data changes are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.downloadView = downloadView;
        this.eraseColorEditText = eraseColorEditText;
        this.backButton = backButton;
        this.oneKeyButton = oneKeyButton;
        this.resetButton = resetButton;
        this.tipButton = tipButton;
        this.uploadDaudListButton = uploadDaudListButton;
        this.jumpTo75Text = jumpTo75Text;
        this.jumpToBannedText = jumpToBannedText;
        this.jumpToColorText = jumpToColorText;
        this.paintView = paintView;
        this.colorPanelRecycler = colorPanelRecycler;
        this.colorPanelContainer = colorPanelContainer;
    }
}
