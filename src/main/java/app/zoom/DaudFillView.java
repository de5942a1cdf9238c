/*
 * Interactive colouring surface that stacks four image layers over one ImageSource and turns taps,
 * double taps and long presses into region edits. setBaseData must run first: it asks the native
 * fill library for each region's bounding box, builds the layers and queues their setup on the UI
 * thread. A tap reads the low 16 bits of the index bitmap to get a region id. It then paints that
 * region into the fill bitmap through SubjacentFillFunc, moves its DaudInfo from unfilledList to
 * filledList and posts a save message numbered by a rising counter. A double tap undoes an
 * excluded region, and a long press selects that region's colour group in the adapter and panel.
 */
package app.zoom;

import app.coloring.AddPageViewsTask;
import app.coloring.ColorFillRunnable;
import app.coloring.ExportTask;
import app.gallery.DelayedActionTask;
import app.gallery.ReviewAdapterBinder;
import app.gallery.ReviewCallback;
import app.motion.AnimationSpec;
import app.main.ReviewActivity;
import app.review.ImageSource;
import app.review.ReviewItem;
import app.review.Vec3Point;
import app.review.ViewInvalidateConsumer;
import app.share2.ShareFiles;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import app.ui.adapter.ReviewDaudAdapter;
import coloring.core.base.BaseActivity;
import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.subjacency.cpp.SubjacentFillFunc;

import jalrafen.gc9gc9gg.databinding.ActivityReviewBinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DaudFillView extends ZoomContentLayout {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Location of svg.png inside the picture's integration directory, set by setGame.
     */
    public String svgPath;
    public AmusementStructure structure;
    /**
     * Counter sent as the message code to saveHandler; setGame seeds it from the game and each tap
     * fill raises it by one.
     */
    public int pictureCount;
    public ImageSource baseData;
    public TiledImageView panelView;
    public Listener listener;
    public FillBitmapLayer fillView;
    public SharpPictureView gridView;
    public NumberLabelView overlayView;
    /**
     * Must be assigned from outside before setGame or a tap fill, since both post to it and
     * nothing here creates it.
     */
    public Handler saveHandler;

    /**
     * Reused by fillDaudMask for the left, top, right and bottom of the target region, so no array
     * is allocated per fill.
     */
    public final int[] rectBuffer = new int[4];

    public DaudFillView(@NonNull Context context) {
        super(context);
    }

    public DaudFillView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DaudFillView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 拼接未剔除的 Daud ID 字符串
     */
    public final String joinDaudIds() {
        // Joins the ids of entries not yet excluded with "|" and trims the last separator, so ids
        // 3 and 7 give "3|7"; an empty or fully excluded list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (DaudInfo info : baseData.daudInfos) {
            if (!info.isExcluded()) {
                sb.append(info.getDaudId()).append("|");
            }
        }
        if (sb.length() > 0) sb.setLength(sb.length() - 1);
        return sb.toString();
    }

    /**
     * 单击填充指定 Daud 块
     */
    @Override
    public final void onTapAt(int x, int y) {
        // With no colour group selected there is nothing to fill; setPosition sets this index.
        if (baseData.selectedIndex ==  -1) {
            return;
        }
        int blockId = -1;
        int color = -1;

        float scale = fillView.getFillScale();
        float fillScale = fillView.getFillDefaultScale();

        // 主体检测逻辑：由近及远查找属于当前颜色组的区块
        final int BASE_RADIUS = 30;
        // The search square shrinks as the view zooms in and never exceeds 30 index pixels: scale
        // 2 gives 15, while scale 0.5 gives 60, which is capped to 30.
        int maxRadius = (int)(BASE_RADIUS / scale);
        maxRadius = Math.min(maxRadius, BASE_RADIUS);

        loop:
        for (int r = 0; r <= maxRadius; r++) {
            int left = Math.max(x - r, 0);
            int right = Math.min(x + r, 2048);
            int top = Math.max(y - r, 0);
            int bottom = Math.min(y + r, 2048);

            for (int i = left; i <= right; i++) {
                for (int j = top; j <= bottom; j++) {
                    if (i >= 0 && i < baseData.indexBitmap.getWidth() && j >= 0 && j < baseData.indexBitmap.getHeight()) {
                        // The region id is in the low 16 bits; id 0 is background and is skipped.
                        int pixelId = baseData.indexBitmap.getPixel(i, j) &0xffff;
                        if (pixelId == 0 || !containsDaud(pixelId)) {
                            continue;
                        }
                        blockId = pixelId;
                        break loop;
                    }
                }
            }
        }
        LogUtils.d("blockId : " + blockId);
        // Also rejects -1, which remains when the search found nothing.
        if (!containsDaud(blockId)) {
            return;
        }

        // Only an entry in allList with this id that is not yet filled qualifies, so a region that
        // is already filled or mid-fill is ignored.
        DaudInfo targetInfo = findUnfilledDaud(blockId, baseData.allList);
        if (targetInfo == null || targetInfo.isFilling()) {
            return;
        }
        // FillBitmapLayer checks this flag before drawing the region's ripple bitmap.
        targetInfo.setFilling(true);
        if (baseData.fillingIds != null)
            baseData.fillingIds.add(targetInfo.getDaudId());
        // Regions in eraseDauds take the colour typed in the erase field instead of the group
        // colour; this branch requires listener to be a ReviewCallback.
        if (baseData.eraseDauds.contains(targetInfo) && !targetInfo.isExcluded()) {
            BaseActivity activity = ((ReviewCallback) listener).activity;
            String erase_color_string = ((ActivityReviewBinding) activity.binding).eraseColorEditText.getText().toString();
            LogUtils.d("erase colorString : " + erase_color_string);
            int colorStrLength = erase_color_string.length();
            // Shorter input leaves color at -1, which is opaque white as an Android colour int.
            // Input that is not a colour does the same.
            if (colorStrLength >= 7) {
                try {
                    color = Color.parseColor(erase_color_string);
                } catch (IllegalArgumentException e) {
                    LogUtils.e("erase colorString : " + e.getMessage());
                }
            }
            // Longer input keeps only the last six hex digits for the stored string, so
            // "#80112233" is saved as "#112233", while color still holds the parsed alpha.
            if (colorStrLength > 7){
                erase_color_string = "#" + erase_color_string.substring(colorStrLength - 6);
            }

            targetInfo.setColor(erase_color_string);
        } else {
            // A group colour with full alpha, such as 0xFF336699, becomes "ff336699", and dropping
            // the first two characters stores "#336699".
            color = baseData.items.get(baseData.selectedIndex).color;
            String str = "#" + Integer.toHexString(color).substring(2);
            targetInfo.setColor(str);
        }
        // Formatting for the log only: pads to six digits with zeros, then to eight with 'f', so
        // 0x00FF00 prints as #ff00ff00 and -1 as #ffffffff.
        String str = Integer.toHexString(color);
        int len = 6;
        while (str.length() < len){
            str = "0" + str;
        }
        len = 8;
        while (str.length() < len){
            str = "f" + str;
        }
        LogUtils.d("click up : " + "#" + str);

        // The native call paints the region into the fill bitmap, and the invalidation that
        // follows makes the fill layer redraw it.
        fillDaudMask(color, targetInfo);

        fillView.invalidate();

        // Each fill posts a save request whose what field is the counter value before the
        // increment.
        saveHandler.sendMessage(Message.obtain(saveHandler, pictureCount++));
        targetInfo.setFilled(true);
        baseData.filledList.add(targetInfo);
        baseData.unfilledList.remove(targetInfo);
        ReviewItem group = baseData.items.get(baseData.selectedIndex);
        // The group's daudMap now holds the filled entry; its size is compared with count() below
        // to detect a finished group.
        group.daudMap.put(targetInfo.getDaudId(), targetInfo);

        // 检查当前 group 是否填充完毕
        if (listener != null) {
            int groupNumber = group.number;
            int daudCount = group.count();
            int filledCount = group.daudMap.size();
            ReviewCallback callback = (ReviewCallback) listener;
            // A short vibration marks a group whose every region is filled.
            if (daudCount == filledCount) {
                VibrateUtils.vibrate(50L);
            }
            ReviewDaudAdapter adapter = callback.activity.daudAdapter;
            ReviewItem selectedItem = (ReviewItem) adapter.getItem(adapter.selectedPosition);
            // The adapter row is refreshed only when the changed group is the one the list shows
            // as selected.
            if (selectedItem != null && groupNumber == selectedItem.number) {
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            // When no unfilled region is left, DelayedActionTask runs on the UI thread after 300
            // ms.
            if (baseData.unfilledList.isEmpty()) {
                ThreadUtils.runOnUiThreadDelayed(new DelayedActionTask(callback, 0), 300L);
            }
        }

        // 标记为已剔除
        for (DaudInfo daudInfo : baseData.daudInfos) {
            if (daudInfo != null) {
                if (daudInfo.getDaudId() == targetInfo.getDaudId()) {
                    daudInfo.setExcluded(true);
                    break;
                }
            }
        }

        // 刷新界面
        LogUtils.log(3, "GCGCAGCAGCK", "single click 将要剔除的区块 : " + joinDaudIds());
        overlayView.invalidate();
    }

    /**
     * 将区块填充到 Bitmap（Daud 掩码）
     *
     * @param color  填充颜色
     * @param target 目标区块
     */
    public final void fillDaudMask(int color, DaudInfo target) {
        // Truncates the region's float bounding box to ints in rectBuffer and passes it, with the
        // id and the fixed 2048 width, to the native fill along with the index, fill and source
        // bitmaps; double tap passes -1 as the colour.
        RectF rf = target.getDerivationRectF();

        rectBuffer[0] = (int) rf.left;
        rectBuffer[1] = (int) rf.top;
        rectBuffer[2] = (int) rf.right;
        rectBuffer[3] = (int) rf.bottom;
        int blockId = target.getDaudId();
        int width = 2048;
        SubjacentFillFunc.fillDaudByIndex(color, rectBuffer, blockId, width, true, baseData.indexBitmap, baseData.fillBitmap, baseData.sourceBitmap);

    }

    /**
     * 判断区块是否属于当前选中的颜色组
     */
    public final boolean containsDaud(int blockId) {
        // True only if the id is a key of the selected group's daudMap; a null group or an empty
        // map gives false. selectedIndex must be a valid index into items.
        ReviewItem group = baseData.items.get(baseData.selectedIndex);
        if (group == null) {
            return false;
        }
        for (int i = 0; i < group.daudMap.size(); i++) {
            if (group.daudMap.containsKey(blockId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查找匹配 daudId 且未填充的区块
     */
    private DaudInfo findUnfilledDaud(int daudId, List<DaudInfo> bases) {
        // Returns the first match in list order, or null when no entry has the id or every match
        // is filled.
        for (DaudInfo daudInfo : bases) {
            if (!daudInfo.isFilled() && daudInfo.getDaudId() == daudId) {
                return daudInfo;
            }
        }
        return null;
    }

    /**
     * 双击恢复指定 Daud 块
     */
    @Override
    public final void onDoubleTapAt(int x, int y) {
        // Uses the exact pixel, without the radius search of a single tap; outside the bitmap the
        // id is -1 and no group matches.
        int blockId = getDaudIdAt(x, y);
        int groupIndex = -1;
        // Every group holding this id is checked, and groupIndex counts from 0, so it matches the
        // adapter position passed to notifyItemChanged.
        for (ReviewItem group : baseData.items) {
            groupIndex ++;
            DaudInfo target = group.daudMap.get(blockId);
            if (target == null){
                continue;
            }
            // Only regions a tap marked excluded are undone; the region returns to unfilledList,
            // its group status drops back to DEFAULT_VALUE and the mask is repainted with -1.
            if (target.isExcluded()) {
                target.setExcluded(false);
                target.setFilled(false);
                target.setFilling(false);
                baseData.filledList.remove(target);
                baseData.unfilledList.add(target);
                group.status = DEFAULT_VALUE;
                baseData.items.set(groupIndex, group);
                fillDaudMask(-1, target);

                fillView.invalidate();

                overlayView.invalidate();
                ((ReviewCallback) listener).activity.daudAdapter.notifyItemChanged(groupIndex);
                LogUtils.log(3, "GCGCAGCAGCK", "double tap 将要剔除的区块", joinDaudIds());
            }
        }
    }

    public final int getDaudIdAt(int x, int y) {
        // Returns the low 16 bits of the index pixel, or -1 outside the bitmap bounds.
        if (x >=0 && x < baseData.indexBitmap.getWidth() && y >=0 && y < baseData.indexBitmap.getHeight()) {
            return baseData.indexBitmap.getPixel(x, y) & 0xffff;
        }
        return -1;
    }

    /**
     * 长按切换当前选中颜色组
     */
    @Override
    public final void onLongPressAt(int x, int y) {

        LogUtils.log(3, "GCGCAGCAGCK", "长按区域 x : " + x + ", y : " + y);

        int blockId = getDaudIdAt(x, y);
        LogUtils.d("blockId : " + blockId);
        DaudInfo targetDaud = null;
        // Searches allList, so a region of any group can be long-pressed, not just one in the
        // selected group.
        for (Object item : baseData.allList) {
            DaudInfo daudInfo = (DaudInfo) item;
            if (daudInfo != null && daudInfo.getDaudId() == blockId) {
                targetDaud = daudInfo;
                break;
            }
        }
        if (targetDaud == null) {
            return;
        }
        int groupId = targetDaud.getNumber();
        if (listener != null) {
            // For regions outside eraseDauds, the erase field is prefilled with the region's
            // target colour as RGB text.
            if (!baseData.eraseDauds.contains(targetDaud)) {
                String colorText = ColorUtils.int2RgbString(targetDaud.getTargetColor());
                BaseActivity activity = ((ReviewCallback) listener).activity;
                ((ActivityReviewBinding) activity.binding).eraseColorEditText.setText(colorText);
            }
            ReviewDaudAdapter daudAdapter = ((ReviewCallback) listener).activity.daudAdapter;
            if (daudAdapter != null){
                LogUtils.d("setSelectNumber number : " + groupId);
                // Adapter numbers are one above DaudInfo numbers; if no row matches, index falls
                // back to that raised number itself.
                groupId += 1;
                int index = groupId;
                for (int i = 0; i < daudAdapter.getItemCount(); i++){
                    if (groupId == ((ReviewItem) daudAdapter.getItems().get(i)).number){
                        index = i;
                        break;
                    }
                }
                int currentSelectedIndex = daudAdapter.selectedPosition;
                int scrollTo = 0;
                // Scrolls two rows past the target in the direction of travel so its neighbours
                // stay visible: from row 3 to row 10 of 12 it scrolls to 11, and from row 10 to
                // row 3 it scrolls to 1.
                if (currentSelectedIndex < index) {
                    scrollTo = Math.min(index + 2, daudAdapter.getItemCount() - 1);
                } else {
                    scrollTo = Math.max(index - 2, 0);
                }
                daudAdapter.getRecyclerView().scrollToPosition(scrollTo);
                daudAdapter.setSelectedPosition(index);
                ReviewDaudAdapter.PanelCallback selectListener = daudAdapter.listener;
                ReviewItem selectNumberGroup = (ReviewItem) daudAdapter.getItem(index);
                ReviewAdapterBinder binder = (ReviewAdapterBinder) selectListener;
                // The return happens after selection and scroll have already changed, so only the
                // panel update is skipped.
                if (selectNumberGroup == null) {
                    return;
                }
                ReviewActivity activity = binder.host;
                ((ActivityReviewBinding) activity.binding).paintView.setPanelPosition(activity.daudAdapter.selectedPosition);
            }
        }
    }

    public interface Listener {
    }

    public ImageSource getBaseData() {
        return baseData;
    }

    public Listener getListener() {
        return listener;
    }

    public void setBaseData(ImageSource baseData) {
        this.baseData = baseData;

        // Bounding boxes come from a native handle loaded over the 2048 by 2048 index bitmap; the
        // handle is freed with removeDaudPtr after both lists are processed.
        if (baseData.indexBitmap != null && !baseData.indexBitmap.isRecycled()){
            long handle = SubjacentFillFunc.loadDaud(2048, 2048, baseData.indexBitmap);
            for (int i = 0; i < baseData.allList.size(); i++){
                DaudInfo daudInfo = baseData.allList.get(i);
                int[] points = SubjacentFillFunc.getDaudByIndex(handle, daudInfo.daudId);
                // A region with no usable box, or an all-zero box, keeps whatever rect it had
                // before.
                if (points == null || points.length != 4) {
                    continue;
                }
                if (points[0] == 0 && points[1] == 0 && points[2] == 0 && points[3] == 0) {
                    continue;
                }
                RectF rectF = new RectF();
                rectF.left = points[0];
                rectF.top = points[1];
                rectF.right = points[2];
                rectF.bottom = points[3];
                daudInfo.setDerivationRectF(rectF);
                // A centre is derived only when the stored one is all zero: box 100,200 to 300,260
                // gives centre (200,230) and radius 90, which is half the width minus 10.
                if (daudInfo.getCenter().x == 0 && daudInfo.getCenter().y ==0 && daudInfo.getCenter().z == 0){
                    float centerX = (rectF.left + rectF.right) / 2.0f;
                    float centerY = (rectF.top + rectF.bottom) / 2.0f;
                    float radius = (rectF.right - rectF.left) / 2.0f - 10.0f;
                    daudInfo.setCenter(new Vec3Point(centerX, centerY, radius));
                }
            }
            // Erase regions get the same box and centre treatment as allList entries.
            for (int i = 0; i < baseData.eraseDauds.size(); i++){
                DaudInfo daudInfo = baseData.eraseDauds.get(i);
                int[] points = SubjacentFillFunc.getDaudByIndex(handle, daudInfo.daudId);
                if (points == null || points.length != 4) {
                    continue;
                }
                if (points[0] == 0 && points[1] == 0 && points[2] == 0 && points[3] == 0) {
                    continue;
                }
                RectF rectF = new RectF();
                rectF.left = points[0];
                rectF.top = points[1];
                rectF.right = points[2];
                rectF.bottom = points[3];
                daudInfo.setDerivationRectF(rectF);
                if (daudInfo.getCenter().x == 0 && daudInfo.getCenter().y ==0 && daudInfo.getCenter().z == 0){
                    float centerX = (rectF.left + rectF.right) / 2.0f;
                    float centerY = (rectF.top + rectF.bottom) / 2.0f;
                    float radius = (rectF.right - rectF.left) / 2.0f - 10.0f;
                    daudInfo.setCenter(new Vec3Point(centerX, centerY, radius));
                }
            }
            SubjacentFillFunc.removeDaudPtr(handle);
        }
        // The four layers are built fresh on each call and handed to AddPageViewsTask in the order
        // panel, fill, grid, overlay.
        ArrayList views = new ArrayList<>();
        panelView = new TiledImageView(getContext());
        fillView = new FillBitmapLayer(getContext());
        gridView = new SharpPictureView(getContext());
        overlayView = new NumberLabelView(getContext());

        views.add(panelView);
        views.add(fillView);
        views.add(gridView);
        views.add(overlayView);
        // This is a static field, so the 800 ms duration is shared by all AnimationSpec instances.
        AnimationSpec.animationDuration = 800L;

        setStartTransform(new AnimationSpec());
        setEndTransform(new AnimationSpec());
        setTempTransform(new AnimationSpec());
        // Both tasks go onto this view's queue in order, so the layers are added before
        // ColorFillRunnable runs.
        AddPageViewsTask setupTask = new AddPageViewsTask(this, views, baseData);
        this.post(setupTask);

        ColorFillRunnable colorFillRunnable = new ColorFillRunnable(this, 0);
        post(colorFillRunnable);
    }

    public Handler getSaveHandler() {
        return saveHandler;
    }

    public void handleClick() {
        resetStructure(structure);
    }

    /**
     * The export is posted only when the integration directory did not exist and is created here;
     * saveHandler must already be set.
     */
    public void setGame(AmusementStructure game) {
        this.structure = game;
        this.pictureCount = game.pictureCount;
        svgPath = ShareFiles.getPictureIntegrationDir(game) + File.separatorChar + "svg.png";
        File file = new File(ShareFiles.getPictureIntegrationDir(game));
        if (!file.exists()) {
            file.mkdirs();
            saveHandler.post(new ExportTask(this, 0));
        }
    }

    public String getSvgPath() {
        return svgPath;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Requires setBaseData to have run, since panelView is created there; the passed consumer
     * invalidates panelView.
     */
    public void setPanelPosition(int position) {
        baseData.updatePanel(true, position, new ViewInvalidateConsumer(panelView));
    }

    /**
     * Chooses which colour group taps fill; -1 disables tap filling.
     */
    public void setPosition(int position) {
        baseData.selectedIndex = position;
    }
}
