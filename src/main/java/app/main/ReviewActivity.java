/*
 * Shows a picture's regions (dauds) on a paint view with a horizontal color panel, lets the user
 * recolor them, and uploads an edited result. Input arrives either as a ready AmusementStructure
 * parcel or as a FirstListInfoBean that the download view resolves first; setupStructure then
 * starts a background "Save" thread that both the paint view's save handler and finish() queue
 * work on. Touches are routed by hand: a gesture that starts inside the paint view's area is
 * hit-tested against overlay buttons and otherwise forwarded to the paint view. uploadDaudList
 * recolors regions, snapshots a PNG, rewrites the minutia plan string, zips both files and uploads
 * them.
 */
package app.main;

import app.net.ApiClient;
import io.reactivex.rxjava3.internal.functions.Functions;
import chain.RequestChain;
import app.coloring.ActionClickListener;
import app.coloring.MultiClickListener;
import app.coloring.NavigationClickListener;
import app.coloring.ReviewClickListener;
import app.coloring.SharePngWriter;
import app.animation.AesCryptoUtil;
import app.animation.PathUtils;
import app.animation.PopupHelper;
import app.animation.StringCollector;
import io.reactivex.rxjava3.disposables.Disposable;
import app.gallery.MultiActionClickListener;
import app.gallery.NavigationTask;
import app.gallery.PageNavigationClickListener;
import app.gallery.ReviewActionListener;
import app.gallery.ReviewAdapterBinder;
import app.gallery.ReviewCallback;
import app.gallery.ReviewVisibilityConsumer;
import app.gallery.StructureLoadCallback;
import app.listener.FourthClickListener;
import app.listener.UploadCompleteListener;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.review.ImageSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.share2.ShareFiles;
import tracking.AmusementCache;
import tracking.ProgressCounter;
import app.ui.ReviewBindingListener;
import FileUtils.AppPaths;
import com.blankj.utilcode.util.ColorUtils;
import net.lingala.zip4j.ZipFile;
import app.zoom.DaudFillView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.GCGC99_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.impl.LoadingPopupView;

import jalrafen.gc9gc9gg.databinding.ActivityReviewBinding;

import app.ui.adapter.ReviewDaudAdapter;
import coloring.core.base.BaseActivity;
import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.entity.MinutiaBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

public class ReviewActivity extends BaseActivity<ActivityReviewBinding> {
    public static final int defaultIndex = 0;
    /**
     * Emits when the picture has loaded; as a BehaviorSubject it replays its latest value to a
     * subscriber that arrives later.
     */
    public final BehaviorSubject<Boolean> pictureLoaded = BehaviorSubject.create();
    public ImageSource reviewState;
    public AmusementStructure structure;
    /**
     * True while the current gesture began inside the paint view and is being forwarded to it.
     */
    public boolean touchActive;
    public ReviewDaudAdapter daudAdapter;
    /**
     * Background looper shared by the paint view's save handler and finish(); it stays null until
     * setupStructure runs, and finish() checks for that.
     */
    public HandlerThread saveThread;
    public LoadingPopupView loadingPopup;
    /**
     * Raw list of the Disposables created here; onDestroy disposes each one that is still live.
     */
    public final ArrayList disposables = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_review;
    }

    @Override
    public final void initData(final Bundle savedInstanceState) {
        daudAdapter = new ReviewDaudAdapter();
        // Three-slot buffer, the size an HSV triple needs.
        daudAdapter.hsvBuffer = new float[3];
        daudAdapter.listener = new ReviewAdapterBinder(this);
        daudAdapter.setOnItemClickListener(new ReviewBindingListener(daudAdapter));
        binding.colorPanelRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.colorPanelRecycler.setAdapter(daudAdapter);
        // With no item animator, panel item updates redraw in place without change animations.
        binding.colorPanelRecycler.setItemAnimator(null);
        
        Observable reviewTaskRequest = pictureLoaded.subscribeOn(AndroidSchedulers.mainThread());
        // Ties the picture-loaded stream to ReviewVisibilityConsumer through RequestChain; the
        // returned Disposable is kept so onDestroy can end it.
        Disposable reviewChain = RequestChain.with(this)
                .bind(reviewTaskRequest)
                .bind(new ReviewVisibilityConsumer(this), Functions.ON_ERROR_MISSING);
        disposables.add(reviewChain);
        
        final Intent intent = getIntent();
        if (intent == null) { return; }
        
        // A full structure parcel skips the download step: the download view is hidden and the
        // loading popup stays up while setupStructure works.
        Parcelable gameBeanExtra = intent.getParcelableExtra("GameBean");
        if (gameBeanExtra instanceof AmusementStructure) {
            binding.downloadView.setVisibility(View.GONE);
            loadingPopup = PopupHelper.showLoading(this);
            setupStructure((AmusementStructure) gameBeanExtra);
        } else {
            // Otherwise a list bean is needed, and the download view loads or downloads it before
            // calling back through StructureLoadCallback.
            Object gameBean = intent.getParcelableExtra("GameInfo");
            if (!(gameBean instanceof FirstListInfoBean)) { return; }
            FirstListInfoBean firstListInfoBean = (FirstListInfoBean) gameBean;
            binding.downloadView.loadOrDownload(firstListInfoBean, new StructureLoadCallback(this));
        }
        
        // Listeners are attached only when one of the two extras was found; the early returns
        // above leave every button unwired.
        binding.paintView.setListener(new ReviewCallback(this));
        binding.tipButton.setOnClickListener(new ReviewClickListener(this, 1));
        binding.uploadDaudListButton.setOnClickListener(new MultiClickListener(this, 1));
        binding.backButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.resetButton.setOnClickListener(new MultiActionClickListener(this, 0));
        binding.oneKeyButton.setOnClickListener(new ReviewActionListener(this, 0));
        binding.jumpToColorText.setOnClickListener(new FourthClickListener(this, 1));
        binding.jumpTo75Text.setOnClickListener(new NavigationClickListener(this, 1));
        binding.jumpToBannedText.setOnClickListener(new PageNavigationClickListener(this, 0));
    }
    
    /**
     * Must run after reviewState and structure are set, since both are dereferenced without
     * checks. Regions not excluded are painted #000001 and appended to eraseDauds; excluded
     * regions already in eraseDauds are kept as a color-to-id map for the plan rewrite below.
     */
    public final void uploadDaudList() {
        StringBuilder removedDaudIds = new StringBuilder();
        // Not a copy: this is reviewState.eraseDauds itself, so each add below changes the shared
        // state.
        List<DaudInfo> keptDaudInfos = reviewState.eraseDauds;
        final HashMap<String, String> removedColorMap = new HashMap<>();
        
        for (DaudInfo daudInfo : reviewState.daudInfos) {
            if (!daudInfo.isExcluded()) {
                keptDaudInfos.add(daudInfo);
                daudInfo.setTargetColor(Color.parseColor("#000001"));
                // Ids are collected as "5|12|" with a trailing bar; split("\\|") later drops the
                // trailing empty token.
                removedDaudIds.append(daudInfo.daudId).append('|');
                binding.paintView.fillDaudMask(daudInfo.getTargetColor(), daudInfo);
            } else if (daudInfo.isExcluded() && reviewState.eraseDauds.contains(daudInfo)) {
                String colorHex = daudInfo.getColor() != null ? daudInfo.getColor() : ColorUtils.int2RgbString(daudInfo.getTargetColor());
                com.blankj.utilcode.util.LogUtils.d("uploadMinimumDaudList id : " + daudInfo.getDaudId() + " color : " + colorHex);
                // substring(1) strips the leading '#', so keys match the bare hex form used in the
                // plan strings, e.g. "#ff0000" becomes "ff0000".
                removedColorMap.put(colorHex.substring(1), String.valueOf(daudInfo.getDaudId()));
            }
        }
        
        binding.paintView.invalidate();
        com.blankj.utilcode.util.LogUtils.d("REVIEW", "uploadMinimumDaudList: 将要剔除的区块 : " + removedDaudIds);
        
        // Draws the current document into the fill bitmap so the PNG written next shows the
        // recolored regions.
        Canvas canvas = new Canvas(reviewState.fillBitmap);
        canvas.drawPicture(reviewState.document.renderToPicture());
        String screenshotPath = AppPaths.getRootDir() + File.separator + "gc" + File.separatorChar + structure.md5 + File.separatorChar + "complete.png";
        
        // Any write failure is rethrown unchecked, so the upload steps below never run without a
        // snapshot.
        try (FileOutputStream fileOutputStream = new FileOutputStream(screenshotPath)) {
            reviewState.fillBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
        
        // The snapshot is saved even when nothing was erased; only the plan rewrite and upload are
        // skipped.
        if (keptDaudInfos.isEmpty()) {
            return;
        }
        
        MinutiaBean minutiaBean;
        String removedDaudIdsStr = removedDaudIds.toString();
        String filePath = PathUtils.resolvePath(structure.getMinutia());
        byte[] fileBytes = new byte[0];
        
        // On a read failure the error is logged and fileBytes stays empty, which makes the method
        // return below without uploading.
        try {
            fileBytes = AesCryptoUtil.readFileXor(filePath, AesCryptoUtil.getSaltKey());
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e("loadDetail: " + e.getMessage());
        }
        
        if (fileBytes.length > 0) {
            minutiaBean = JSON.parseObject(new String(fileBytes, StandardCharsets.UTF_8), MinutiaBean.class);
            // Only the first intent is used; it is a '|'-separated list of "ids#color" plans, e.g.
            // "3,7,9#ff0000|4#00ff00". Every plan needs a '#' and a color after it, or parts[1]
            // throws.
            String[] intentPlans = minutiaBean.getIntents().get(0).split("\\|");
            HashSet<String> removedDaudIdsSet = new HashSet<>(Arrays.asList(removedDaudIdsStr.split("\\|")));
            
            HashMap<String, String> updatedColorMap = new HashMap<>();
            HashSet<String> updatedRemovedDaudIdsSet = new HashSet<>();
            ArrayList<String> colorKeys = new ArrayList<>();
            
            for (String plan : intentPlans) {
                String[] parts = plan.split("#");
                String[] daudIds = parts[0].split(",");
                ArrayList<String> keptIds = new ArrayList<>();
                ArrayList<String> removedIdsInPlan = new ArrayList<>();
                
                // Splits a plan's ids in two: with removed ids {7}, "3,7,9" gives kept [3,9] and
                // removed [7].
                for (String daudId : daudIds) {
                    if (removedDaudIdsSet.contains(daudId)) {
                        removedIdsInPlan.add(daudId);
                    } else {
                        keptIds.add(daudId);
                    }
                }
                
                // An excluded region whose own color matches this plan keeps its id in the plan;
                // its map entry is consumed so it is not added a second time below.
                String nativeDaudId = removedColorMap.get(parts[1]);
                if (nativeDaudId != null) {
                    keptIds.add(nativeDaudId);
                    removedIdsInPlan.remove(nativeDaudId);
                    removedColorMap.remove(parts[1]);
                }
                
                updatedRemovedDaudIdsSet.addAll(removedIdsInPlan);
                // Plans keyed "45414b" or "000001", or left with no kept ids, are dropped here;
                // their removed ids still reach the "000001" entry through the set above.
                if (!keptIds.isEmpty() && !"45414b".equals(parts[1]) && !"000001".equals(parts[1])) {
                    colorKeys.add(parts[1]);
                    updatedColorMap.put(parts[1], String.join(",", keptIds));
                }
            }
            
            // Colors no plan consumed go to StringCollector with colorKeys, and putAll gives each
            // a one-id entry; only keys that end up in colorKeys are written out.
            removedColorMap.forEach(new StringCollector(colorKeys));
            updatedColorMap.putAll(removedColorMap);
            
            // When neither key exists yet, the "000001" entry holds just the removed ids;
            // otherwise they are appended after any existing "000001" value.
            if (!updatedColorMap.containsKey("000001") && !updatedColorMap.containsKey("45414b")) {
                // TreeSet sorts ids as strings, so {"9","10"} joins as "10,9".
                TreeSet<String> sortedRemovedDaudIds = new TreeSet<>(updatedRemovedDaudIdsSet);
                updatedColorMap.put("000001", String.join(",", sortedRemovedDaudIds));
            } else {
                String existingRemovedInfo = updatedColorMap.get("000001");
                if (existingRemovedInfo == null) {
                    existingRemovedInfo = "";
                }
                TreeSet<String> sortedRemovedDaudIds = new TreeSet<>(updatedRemovedDaudIdsSet);
                updatedColorMap.put("000001", (existingRemovedInfo.isEmpty() ? "" : existingRemovedInfo + ",") + String.join(",", sortedRemovedDaudIds));
            }
            
            // Moving "000001" to the end makes the removed-id plan always the last one in the
            // rebuilt string.
            colorKeys.remove("000001");
            colorKeys.add("000001");
            ArrayList<String> updatedIntentPlans = new ArrayList<>();
            
            for (String key : colorKeys) {
                updatedIntentPlans.add(updatedColorMap.get(key) + "#" + key);
            }
            
            // The result replaces all intents with one string, e.g.
            // "3,9#ff0000|4#00ff00|7#000001".
            minutiaBean.setIntents(Collections.singletonList(String.join("|", updatedIntentPlans)));
        } else {
            return;
        }
        
        AmusementStructure structureToUpload = this.structure;
        com.blankj.utilcode.util.LogUtils.d("modifyMinutiaData plans : " + minutiaBean.getIntents().get(0));
        // details.json and complete.png sit in the same root/gc/<md5> folder, which the zip below
        // bundles.
        String detailsPath = AppPaths.getRootDir() + File.separator + "gc" + File.separatorChar + structureToUpload.md5 + File.separator + "details.json";
        
        try (FileWriter writer = new FileWriter(detailsPath)) {
            writer.write(JSON.toJSONString(minutiaBean));
            writer.flush();
            
            File dirFile = new File(AppPaths.getRootDir() + File.separator + "gc" + File.separator + structureToUpload.md5 + File.separator + "test.zip");
            ZipFile zipFile = new ZipFile(dirFile, null);
            // Both files are added as test.zip entries in that folder; a null password means zip4j
            // writes the entries unencrypted.
            zipFile.addFile(detailsPath);
            String completePath = AppPaths.getRootDir() + File.separator + "gc" + File.separatorChar + structureToUpload.md5 + File.separatorChar + "complete.png";
            zipFile.addFile(completePath);
            com.blankj.utilcode.util.LogUtils.d("zip finished, tid : " + structureToUpload.tid);
            
            // The upload result goes to UploadCompleteListener, and its subscription is kept for
            // disposal in onDestroy.
            Observable uploadRequest = ApiClient.uploadFile(dirFile, structureToUpload);
            disposables.add(uploadRequest.subscribe(new UploadCompleteListener(this)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shifts the event's y up by the status bar height before comparing with the view's layout
     * bounds; all four edges count as inside.
     */
    public final boolean isPointInView(MotionEvent event, ImageView imageView) {
        float x = event.getX();
        float y = event.getY() - ShareFiles.statusBarHeight;
        return x >= imageView.getLeft() && x <= imageView.getRight() && y >= imageView.getTop() && y <= imageView.getBottom();
    }

    /**
     * 初始化结构体
     *
     * @param structure 结构体
     */
    public final void setupStructure(AmusementStructure structure) {
        saveThread = new HandlerThread("Save");
        saveThread.start();
        DaudFillView paintView = binding.paintView;
        // Messages sent to the paint view's save handler are handled by SharePngWriter on the
        // "Save" thread, off the UI thread.
        paintView.saveHandler = new Handler(saveThread.getLooper(), new SharePngWriter(paintView));
        AmusementStructure amusementStructure;
        if (structure.getId() == 0) {
            // Structures without a local id are looked up again by tid
            amusementStructure = AmusementCache.AmusementHolder.INSTANCE.repository.findByTid(structure.tid);
        } else {
            amusementStructure = structure;
        }
        this.structure = amusementStructure;
        // structure is assigned before this post, so it is already set when NavigationTask starts
        // on the save thread.
        binding.paintView.getSaveHandler().post(new NavigationTask(this, 0));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A gesture is taken over only if it starts within the paint view's measured width
                // and height counted from the origin; other downs fall through to super.
                touchActive = x <= binding.paintView.getMeasuredWidth() && y <= binding.paintView.getMeasuredHeight();
                if (!touchActive) {
                    break;
                } else {
                    // Overlay buttons are checked in this order and clicked directly; the event is
                    // consumed and touchActive cleared, so the rest of that gesture goes to super
                    // instead of the paint view.
                    if (isPointInView(event, binding.backButton)) {
                        binding.backButton.performClick();
                        touchActive = false;
                        return false;
                    }
                    if (isPointInView(event, binding.uploadDaudListButton)) {
                        binding.uploadDaudListButton.performClick();
                        touchActive = false;
                        return false;
                    }
                    if (isPointInView(event, binding.tipButton)) {
                        binding.tipButton.performClick();
                        touchActive = false;
                        return false;
                    }
                    if (isPointInView(event, binding.resetButton)) {
                        binding.resetButton.performClick();
                        touchActive = false;
                        return false;
                    }
                    if (isPointInView(event, binding.oneKeyButton)) {
                        binding.oneKeyButton.performClick();
                        touchActive = false;
                        return false;
                    }
                    // Only the five buttons above are hit-tested; any other down inside this area
                    // goes only to the paint view.
                    return binding.paintView.onTouchEvent(event);
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!touchActive) {
                    break;
                }
                // Cleared before forwarding so the next gesture is judged afresh by its own
                // ACTION_DOWN.
                touchActive = false;
                return binding.paintView.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (!touchActive) {
                    break;
                }
                return binding.paintView.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void finish() {
        // The loading popup covers the wait while the close request is queued behind any pending
        // save work on the save looper.
        PopupHelper.showLoading(this);
        if (saveThread == null) {
            super.finish();
        } else {
            new Handler(saveThread.getLooper()).post(new GCGC99_2(this, 2));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null and already-disposed entries are skipped, so dispose runs once per live
        // subscription.
        for (Disposable disposable : (ArrayList<Disposable>) disposables) {
            if (disposable == null || disposable.isDisposed()) {
                continue;
            }
            disposable.dispose();
        }
        DaudFillView paintView = binding.paintView;
        // Detaching the child views lets them be collected with the activity.
        paintView.panelView = null;
        paintView.gridView = null;
        paintView.fillView = null;
        paintView.overlayView = null;
        if (reviewState != null) {
            reviewState.release();
        }
        if (saveThread != null) {
            // quitSafely lets messages already due on the save looper finish before it stops.
            saveThread.quitSafely();
        }
    }

    /**
     * Sets the progress counter to 1, then closes through superFinish, bypassing this class's own
     * finish().
     */
    public static void finishActivity(ReviewActivity activity) {
        ProgressCounter.CounterHolder.INSTANCE.setProgress(1);
        activity.superFinish();
    }

    // Finishes without the loading popup and save-thread handoff of finish()
    private void superFinish() {
        super.finish();
    }

}
