package app.zoom;

import app.animation.PopupHelper;
import app.animation.PuzzleLoader;
import app.coloring.ActionClickListener;
import app.coloring.MultiClickListener;
import app.coloring.ResourceLoadedRunnable;
import app.coloring.ReviewClickListener;
import app.coloring.StructureSelectListener;
import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import app.listener.CompleteToggleClickListener;
import app.review.ImageSource;
import app.util.ResourceUtils2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import jalrafen.gc9gc9gg.databinding.EnterViewBinding;

/**
 * The only constructor takes the popup's data directly and has no AttributeSet, so this view
 * cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class EnterPopupView extends BottomPopupView {
    public final StructureSelectListener listener;
    public final AmusementStructure structure;
    public String label;
    public EnterViewBinding binding;

    public EnterPopupView(Context context, String str, AmusementStructure structure, StructureSelectListener noticeClickListener) {
        super(context);
        this.structure = structure;
        label = str;
        listener = noticeClickListener;
    }

    public static final int DEFAULT_MODE = 0;

    // Binds the popup content and loads the puzzle preview in the background.
    @SuppressLint("SetTextI18n")
    @Override
    public final void CCcGGCcGc() {
        // binding must be set here before c9cGGG or onDestroy run, because both read
        // binding.svgView without a null check.
        binding = EnterViewBinding.bind(getPopupImplView());
        binding.processText.setText(structure.getAppellation());

        binding.continueButton.setEnabled(true);
        binding.continueButton.setText("Continue");

        binding.continueButton.setOnClickListener(new CompleteToggleClickListener(this, 1));
        binding.closeImage.setOnClickListener(new ReviewClickListener(this, 0));
        binding.deleteImage.setOnClickListener(new MultiClickListener(this, 0));
        binding.resetImage.setOnClickListener(new ActionClickListener(this, 0));
        // The loading popup is shown before the background work starts and is handed to
        // ResourceLoadedRunnable together with the loaded puzzle.
        final LoadingPopupView loadingPopup = PopupHelper.showLoading(getContext());
        ResourceUtils2.execute(new ResourceUtils2.ResourceCallback<Object>() {
            @Override
            public final void onSuccess() {
                com.blankj.utilcode.util.c9cGGG_2.c9cGGG("Successfully load.");
            }

            @Override
            public final void doInBackground() {
                // loadPuzzle runs off the UI thread. Its result is posted back with runOnUiThread
                // because views may only be touched on the UI thread.
                ImageSource loadPuzzle = PuzzleLoader.loadPuzzle(getContext(), structure, false);
                ResourceUtils2.runOnUiThread(new ResourceLoadedRunnable(this, loadPuzzle, loadingPopup));
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.enter_view;
    }

    // Drops the preview's references and releases its image data.
    @Override
    public final void c9cGGG() {
        DaudPreviewView daudPreviewView = binding.svgView;
        // Each field is null after the first pass, so running this and onDestroy one after the
        // other is harmless.
        if (daudPreviewView.daudView != null) {
            daudPreviewView.daudView = null;
        }
        if (daudPreviewView.drawer != null) {
            daudPreviewView.drawer = null;
        }
        if (daudPreviewView.baseData != null) {
            // release() has to come before the reference is dropped, because once it is null the
            // data can no longer be released through this view.
            daudPreviewView.baseData.release();
            daudPreviewView.baseData = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Runs the same clearing as c9cGGG, after the parent's teardown.
        super.onDestroy();
        DaudPreviewView daudPreviewView = binding.svgView;
        if (daudPreviewView.daudView != null) {
            daudPreviewView.daudView = null;
        }
        if (daudPreviewView.drawer != null) {
            daudPreviewView.drawer = null;
        }
        if (daudPreviewView.baseData != null) {
            daudPreviewView.baseData.release();
            daudPreviewView.baseData = null;
        }
    }
}
