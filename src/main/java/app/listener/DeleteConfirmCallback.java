/*
 * Has two roles, and the type held in host decides which one works. As a tab strategy holding a
 * List of TagDataJava, it titles each tab with the tag name at that position. As an IntCallback
 * holding an EnterPopupView, it carries out a confirmed delete. The delete reports the dialog
 * click, removes the item's records by tid from the amusement repository and the room cache, and
 * deletes its folder and zip under the app root directory. It then shows a success toast, sets the
 * progress counter to 1 and dismisses the popup.
 */
package app.listener;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.TagDataJava;
import JalraFen.GC9Gc9G9.fragment.FirstFragment;

import app.animation.ToastHelper;
import app.coloring.IntCallback;
import FileUtils.AppPaths;
import com.blankj.utilcode.util.FileUtils;
import app.zoom.EnterPopupView;

import androidx.arch.core.util.Function;

import com.flowerscapes.color.by.number.android.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import org.json.JSONArray;

import tracking.AmusementCache;
import tracking.AppCacheHolder;
import tracking.EventTracker;
import tracking.ProgressCounter;

public final class DeleteConfirmCallback implements TabLayoutMediator.TabConfigurationStrategy,
        IntCallback {
    public final int mode;
    public final Object host;

    public DeleteConfirmCallback(Object host, int index) {
        this.mode = index;
        this.host = host;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int mode) {
        // The tab position indexes straight into the list, so the list needs at least as many tags
        // as there are tabs.
        List<TagDataJava> tags = (List<TagDataJava>) host;
        int defaultValue = FirstFragment.DEFAULT_VALUE;
        String tagName = tags.get(mode).getTagName();
        tab.setText(tagName);
    }

    @Override
    public final void onIndex(int image) {
        EnterPopupView popupView = (EnterPopupView) host;
        int defaultMode = EnterPopupView.DEFAULT_MODE;
        // Only index 1 deletes anything. Any other index leaves the data and the popup as they
        // are.
        if (image == 1) {
            EventTracker tracker = EventTracker.getInstance();
            String viewName = "UnFinishView";
            String label = popupView.label;
            tracker.reportDialogButtonClick(viewName, "DeleteImageConfirm", label, "10");

            AmusementStructure structure = popupView.structure;
            String tid = structure.getTid();
            // Both stores are cleared by tid, while the files below are located by md5.
            AmusementCache.AmusementHolder.INSTANCE.repository.deleteByTid(tid);
            String roomTid = structure.getTid();
            AppCacheHolder.RoomHolder.INSTANCE.cache.deleteDaudByTaskId(roomTid);

            // 1. 获取基础路径
            String basePath = AppPaths.getRootDir();

            // The folder and the zip share one base path built from the root, gc and md5. For
            // example, root /data with md5 ab12 gives /data/gc/ab12 and /data/gc/ab12.zip.
            String md5 = structure.getMd5();
            // 2. 拼接目录路径和 zip 路径
            String folderPath = StringUtils.concatPath(basePath, "/", "gc", "/", md5);
            String zipPath = ResponseHelper.concatStrings(basePath, "/", "gc", "/", md5).append(".zip").toString();


            // 3. 删除目录和 zip 文件
            FileUtils.delete(folderPath);
            FileUtils.delete(zipPath);

            ToastHelper.showToastById(R.string.gc_delete_success);
            // The counter is set to 1 only after the records and files have been removed.
            ProgressCounter.CounterHolder.INSTANCE.setProgress(1);
            popupView.dismiss();
        }


    }
}
