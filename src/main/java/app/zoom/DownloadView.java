/*
 * Displays one FirstListInfoBean's thumbnail and title and makes its zip available unpacked on
 * disk. loadOrDownload hashes any existing zip at root/gc/<md5>.zip. A matching hash goes straight
 * to extractArchive; otherwise ApiClient downloads the zip while updating the progress views, and
 * DownloadCompleteConsumer takes over. extractArchive unpacks into root/gc/<md5> and records the
 * first file matched by each filter as a root-relative path in an AmusementStructure. It then
 * saves that structure through AmusementCache and reports it, or null on failure, through
 * ResultCallback.
 */
package app.zoom;

import app.animation.ZipExtractor;
import app.coloring.CFileNameFilter;
import app.coloring.CompleteFileFilter;
import app.coloring.DownloadCompleteConsumer;
import app.coloring.FileNameContainsDFilter;
import app.coloring.FileNameContainsRFilter;
import app.coloring.LFileNameFilter;
import app.coloring.LinePdfFileFilter;
import app.coloring.LineSvgFileFilter;
import app.coloring.ThumbFileFilter;
import io.reactivex.rxjava3.internal.functions.Functions;
import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import app.net.ApiClient;
import app.net.TextUtils2;
import tracking.AmusementCache;
import tracking.EventTracker;

import FileUtils.AppPaths;


import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.flowerscapes.color.by.number.android.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadView extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0;
    public ImageView previewImage;
    public TextView statusText;
    public ProgressBar progressBar;
    public TextView progressText;
    public LinearLayout progressLayout;

    public DownloadView(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DownloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * attachToRoot is true, so the inflated children are added to this view. Every constructor
     * calls this, so the view fields are set before loadOrDownload uses them.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.down_load_view, this, true);
        previewImage = findViewById(R.id.iv_image);
        statusText = findViewById(R.id.process_tv);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.tv_progress);
        progressLayout = findViewById(R.id.progress_ll);
    }


    /**
     * 解压 zip 文件
     */
    public static void extractArchive(FirstListInfoBean firstListInfoBean, String zipFilePath, ResultCallback resultCallback) {
        // No scheduling happens here, so the work and the callback both run on the calling thread.
        // resultCallback receives the filled structure after saving, or null when a step throws.
        try {

            String dirPath = AppPaths.getRootDir();
            // For example, root "/data/app" and md5 "ab12" give "/data/app/gc/ab12". The same name
            // with ".zip" appended is the archive that loadOrDownload checks.
            String targetDir = dirPath + "/gc/" + firstListInfoBean.md5;
            LogUtils.d("解压缩 0 zipPath: " + zipFilePath + " targetPath: " + targetDir);
            // 删除文件夹
            FileUtils.delete(FileUtils.getFileByPath(targetDir));
            // Extracting into a freshly deleted directory keeps files from an earlier extraction
            // out of the filter results below.
            ZipExtractor.extract(zipFilePath, targetDir);
            // 初始化最后请求时间
            EventTracker tracker = EventTracker.getInstance();
            tracker.lastRequestTime = System.currentTimeMillis();
            LogUtils.d(String.format("事件：%s", "解压缩完成"));


            AmusementStructure item = new AmusementStructure();
            item.tid = firstListInfoBean.uniqueTid;
            item.appellation = firstListInfoBean.appellation;
            item.pithy = firstListInfoBean.getThumb();
            item.md5 = firstListInfoBean.getMd5();
            LogUtils.d("taskColorId : " + firstListInfoBean.taskColorId);
            // Without a taskColorId, both taskColorId and modifiedTimes keep the defaults of a new
            // AmusementStructure.
            if (firstListInfoBean.taskColorId != null) {
                item.taskColorId = firstListInfoBean.taskColorId;
                item.modifiedTimes = firstListInfoBean.modifiedTimes;
            }

            // 获取解压后的文件夹下符合条件的文件
            try {
                File file = new File(targetDir);
                // If the directory is missing, no file fields are set, but the item is still saved
                // and returned.
                if (file.exists() && file.isDirectory()) {
                    // listFiles gives no ordering guarantee, so when several files match a filter,
                    // the chosen one is whichever is listed first. substring(dirPath.length())
                    // makes the path root-relative, e.g. "/data/app/gc/ab12/x.svg" becomes
                    // "/gc/ab12/x.svg".
                    File[] lineSvgFileFilterS = file.listFiles(new LineSvgFileFilter());
                    if (lineSvgFileFilterS != null && lineSvgFileFilterS.length > 0) {
                        item.svg = lineSvgFileFilterS[0].getAbsolutePath().substring(dirPath.length());
                    }

                    File[] lFileNameFilters = file.listFiles(new LFileNameFilter());
                    if (lFileNameFilters != null && lFileNameFilters.length > 0) {
                        item.melaninSvg = lFileNameFilters[0].getAbsolutePath().substring(dirPath.length());
                    }

                    // pdf
                    File[] linePdfFileFilters = file.listFiles(new LinePdfFileFilter());
                    if (linePdfFileFilters != null && linePdfFileFilters.length > 0) {
                        item.pdf = linePdfFileFilters[0].getAbsolutePath().substring(dirPath.length());
                    }
                    File[] cFileNameFilters = file.listFiles(new CFileNameFilter());
                    if (cFileNameFilters != null && cFileNameFilters.length > 0) {
                        item.lustre = cFileNameFilters[0].getAbsolutePath().substring(dirPath.length());
                    }
                    File[] daudFileNameFilters = file.listFiles(new FileNameContainsRFilter());
                    if (daudFileNameFilters != null && daudFileNameFilters.length > 0) {
                        item.daud = daudFileNameFilters[0].getAbsolutePath().substring(dirPath.length());
                    }
                    // 缩略图
                    File[] thumbFileFilters = file.listFiles(new ThumbFileFilter());
                    if (thumbFileFilters != null && thumbFileFilters.length > 0) {
                        item.indigenousPithy = thumbFileFilters[0].getAbsolutePath().substring(dirPath.length());
                    }
                    File[] daudDataFileNameFilters = file.listFiles(new FileNameContainsDFilter());
                    if (daudDataFileNameFilters != null && daudDataFileNameFilters.length > 0) {
                        item.minutia = daudDataFileNameFilters[0].getAbsolutePath().substring(dirPath.length());
                    }
                    File[] completeFileFilters = file.listFiles(new CompleteFileFilter());
                    if (completeFileFilters != null && completeFileFilters.length > 0) {
                        item.topOff = completeFileFilters[0].getAbsolutePath().substring(dirPath.length());
                    }
                }
            } catch (Exception e) {
                // A failure while scanning reports null and returns before anything is saved.
                LogUtils.e(e);
                resultCallback.onResult(null);
                return;
            }

            item.circumstance = 1;
            // 存储作品数据
            AmusementCache.AmusementHolder.INSTANCE.saveStructure(item);

            resultCallback.onResult(item);
        } catch (Exception e) {
            // Covers the delete, extraction and save steps; any exception there is logged and
            // reported as null.
            LogUtils.e(e);
            resultCallback.onResult(null);

        }
    }

    /**
     * 本地 zip 的 md5 相同则直接解压，否则下载
     */
    public final void loadOrDownload(FirstListInfoBean firstListInfoBean, ResultCallback resultCallback) {

        ImageView imageView = previewImage;

        // The thumbnail and title are shown before the zip check, whichever path follows.
        Glide.with(getContext())
                .load(firstListInfoBean.getThumb())
                .into(imageView);
        statusText.setText(firstListInfoBean.appellation);

        String dirPath = AppPaths.getRootDir();
        String zipPath = dirPath + "/gc/" + firstListInfoBean.md5 + ".zip";
        if (FileUtils.isFileExists(zipPath)) {
            File file = StringUtils.isSpace(zipPath)
                    ? null
                    : new File(zipPath);
            byte[] digest = null;
            DigestInputStream digestInputStream = null;
            try {
                if (file != null) {
                    // Create MD5 Hash
                    digestInputStream = new DigestInputStream(new FileInputStream(file), MessageDigest.getInstance("MD5"));
                    // The DigestInputStream updates the MD5 as bytes pass through, so reading the
                    // whole file in 256 KB chunks and discarding them is enough. The loop stops
                    // when read returns -1 at end of file.
                    byte[] buffer = new byte[256 * 1024];
                    while (digestInputStream.read(buffer) > 0)
                        ;
                    digest = digestInputStream.getMessageDigest().digest();
                }
            } catch (NoSuchAlgorithmException | IOException e) {
                // A failure only prints the trace and leaves digest null, so the hex step below is
                // skipped. The finally block still closes the stream.
                e.printStackTrace();
            } finally {
                {
                    try {
                        if (digestInputStream != null) {
                            digestInputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            String fileMD5 = "";
            if (digest != null) {
                // Hex-encodes each byte as two uppercase digits, high nibble first; length << 1
                // gives 32 chars for a 16-byte MD5. b >> 4 & 0xf parses as (b >> 4) & 0xf, so
                // negative bytes still index 0–15. For example, byte 0xA7 is -89: -89 >> 4 is -6,
                // masked to 10 ('A'), and -89 & 0xf is 7, giving "A7".
                char[] hexDigits = "0123456789ABCDEF".toCharArray();
                int length = digest.length;
                if (length > 0) {
                    char[] chars = new char[length << 1];
                    int charIndex = 0;
                    for (int index = 0; index < length; index++) {
                        byte b = digest[index];
                        chars[charIndex++] = hexDigits[b >> 4 & 0xf];
                        chars[charIndex++] = hexDigits[b & 0xf];
                    }
                    fileMD5 = new String(chars);
                }
            }
            String mdMD5 = firstListInfoBean.md5;
            // Both sides are lowercased, so the uppercase hex still matches a lowercase md5 from
            // the bean. firstListInfoBean.md5 must be non-null because toLowerCase is called on
            // it.
            if (fileMD5.toLowerCase().equals(mdMD5.toLowerCase())) {
                // 解压并保存缩略图和作品到本地
                extractArchive(firstListInfoBean, dirPath + "/gc/" + firstListInfoBean.md5 + ".zip", resultCallback);
                LogUtils.d(TextUtils2.concat("文件已存在 md5相同：", zipPath));
                return;
            }
        }

        // 不存在或 md5 不同，开始下载
        progressLayout.setVisibility(VISIBLE);

        // The progress views are shown only on the download path, and ApiClient.download receives
        // progressBar and progressText to update.
        LogUtils.d(TextUtils2.concat("文件不存在 或 md5不相同 ，进入下载流程：", zipPath));
        try {
            // DownloadCompleteConsumer gets the item, zip path and callback to finish after the
            // download. An error emitted by the download goes to RxJava's global error handler;
            // the catch covers only exceptions thrown while building or subscribing.
            ApiClient.download(
                            firstListInfoBean.getInternalPathway(),
                            zipPath,
                            progressBar,
                            progressText
                    )
                    .subscribe(new DownloadCompleteConsumer(this, firstListInfoBean, zipPath, resultCallback), Functions.ON_ERROR_MISSING);
        } catch (Exception e) {
            LogUtils.d("下载失败：" + e.getMessage());
        }
    }

    /**
     * Receives the saved AmusementStructure, or null when extractArchive fails.
     */
    public interface ResultCallback {
        void onResult(AmusementStructure amusementStructure);
    }
}
