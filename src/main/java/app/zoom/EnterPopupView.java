/*
 * Bottom sheet that previews one AmusementStructure before the user continues. onCreate binds the
 * enter_view layout, shows the structure's appellation and attaches click listeners. It then shows
 * a loading popup and reads the puzzle on an IO thread. The result is posted back to the UI thread
 * through ResourceLoadedRunnable, together with that loading popup. Dismissal and destruction both
 * clear the preview view's references while holding a lock on that view.
 */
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import jalrafen.gc9gc9gg.databinding.EnterViewBinding;

@SuppressLint("ViewConstructor")
public class EnterPopupView extends BottomPopupView {
    public final StructureSelectListener listener;
    public final AmusementStructure structure;
    /**
     * Unlike the other constructor values, label is not final, so it can be reassigned after the
     * popup is created.
     */
    public String label;
    /**
     * Null until onCreate runs. It is public, so code holding the popup, such as the listeners
     * below, can reach its views.
     */
    public EnterViewBinding binding;

    public EnterPopupView(Context context, String str, AmusementStructure structure, StructureSelectListener noticeClickListener) {
        super(context);
        this.structure = structure;
        label = str;
        listener = noticeClickListener;
    }

    public static final int DEFAULT_MODE = 0;

    /**
     * The preview's background load: it keeps the popup it was started from, which
     * ResourceLoadedRunnable fills once the picture is read.
     */
    public abstract static class ResetCallback extends ThreadUtils.SimpleTask<Object> {
        public final EnterPopupView enterPopup;

        public ResetCallback(EnterPopupView enterPopup) {
            this.enterPopup = enterPopup;
        }
    }

    // Binds the popup content and loads the puzzle preview in the background.
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate() {
        // binding must be set here before onDismiss or onDestroy run, because both read
        // binding.svgView without a null check.
        binding = EnterViewBinding.bind(getPopupImplView());
        binding.processText.setText(structure.getAppellation());

        // The label is a fixed English string rather than a string resource, which is what the
        // SetTextI18n suppression covers.
        binding.continueButton.setEnabled(true);
        binding.continueButton.setText("Continue");

        // Each listener gets this popup plus an int code: 1 for continue and 0 for close, delete
        // and reset.
        binding.continueButton.setOnClickListener(new CompleteToggleClickListener(this, 1));
        binding.closeImage.setOnClickListener(new ReviewClickListener(this, 0));
        binding.deleteImage.setOnClickListener(new MultiClickListener(this, 0));
        binding.resetImage.setOnClickListener(new ActionClickListener(this, 0));
        // The loading popup is shown before the task starts and is captured by the anonymous task.
        // ResourceLoadedRunnable therefore receives this same instance when the load finishes.
        final LoadingPopupView loadingPopup = PopupHelper.showLoading(getContext());
        // The task is built with this popup, so the runnable posted from doInBackground can reach
        // it through enterPopup.
        ThreadUtils.executeByIo(new ResetCallback(this) {
            @Override
            public final void onSuccess(Object result) {
                LogUtils.d("Successfully load.");
            }

            @Override
            public final Object doInBackground() {
                // Runs on an IO worker thread, so reading the puzzle does not block the UI.
                // getContext and structure come from the enclosing popup.
                ImageSource loadPuzzle = PuzzleLoader.loadPuzzle(getContext(), structure, false);
                // Views must be updated on the UI thread, so the loaded source is posted there
                // instead of being returned. The task's own this, a ResetCallback, is passed so
                // the runnable can reach enterPopup.
                ThreadUtils.runOnUiThread(new ResourceLoadedRunnable(this, loadPuzzle, loadingPopup));
                // The result has already been delivered through the runnable, so null is returned
                // and onSuccess only logs.
                return null;
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.enter_view;
    }

    // Drops the preview's references and releases its image data.
    @Override
    public final void onDismiss() {
        DaudPreviewView daudPreviewView = binding.svgView;
        // The replay fills on another thread under this lock and stops once loading is cleared.
        synchronized (daudPreviewView) {
            daudPreviewView.loading = false;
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

    @Override
    public final void onDestroy() {
        // Runs the same clearing as onDismiss, after the parent's teardown.
        super.onDestroy();
        // binding.svgView is read after super.onDestroy(), so the binding must still be set at
        // that point.
        DaudPreviewView daudPreviewView = binding.svgView;
        // If onDismiss has already run, this pass finds every field null and only sets loading to
        // false again.
        synchronized (daudPreviewView) {
            daudPreviewView.loading = false;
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
}
