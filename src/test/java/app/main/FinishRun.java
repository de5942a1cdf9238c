/*
 * Holds the helpers that the Finish tests and others use to act as a user: open a Gallery picture,
 * tap its regions, paint a Daily picture to its end, and read the popup or toast on screen. tap
 * turns a region of the picture into a screen touch through the paint view's canvas matrix, and
 * dispatches it only where no button covers it. MediaStoreProvider stands in for the platform's
 * MediaStore. It keeps inserted rows in memory, lists them per collection, and serves each row's
 * bytes from a cache file named after its id.
 */
package app.main;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.flowerscapes.color.by.number.android.R;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import app.AppRun;
import app.share2.ShareFiles;

/**
 * Test helper for the Finish and Settings jobs: pictures opened from the Gallery and painted as a
 * user taps them, the popups and toasts shown, and a device's MediaStore for the saves.
 */
final class FinishRun {

    /** Taps the Gallery's picture in that row and waits until the paint screen shows its palette. */
    static PaintActivity open(MainTabActivity tab, int row) throws Exception {
        // A one-slot array lets the lambda store the list it finds while it polls.
        RecyclerView[] list = new RecyclerView[1];
        AppRun.until(() -> (list[0] = tab.getWindow().getDecorView().findViewById(R.id.data_rv)) != null
                && list[0].getChildCount() > row);
        // The wait above guarantees a child exists at that row before it is clicked.
        list[0].getChildAt(row).performClick();
        PaintActivity paint = (PaintActivity) AppRun.next(tab);
        // The palette's first child must exist before tapFirstColour clicks it.
        AppRun.until(() -> paint.dataLoader != null && paint.binding.colorPanelRecycler.getChildCount() > 0);
        return paint;
    }

    /** Picks the palette's first colour and taps its first region; returns that region. */
    static DaudInfo tapFirstColour(PaintActivity paint) {
        // The click has to come first, because the region is then read from the palette entry at
        // selectedIndex.
        paint.binding.colorPanelRecycler.getChildAt(0).performClick();
        // Takes the first region in that map's iteration order.
        DaudInfo region = paint.dataLoader.items.get(paint.dataLoader.selectedIndex).daudMap.values().iterator().next();
        tap(paint, region);
        return region;
    }

    /** Paints the Daily list's sun (three regions) to its end as MyPaintingJobsTest does; returns the Finish screen it opens. */
    static FinishActivity complete(MainTabActivity tab) throws Exception {
        // The second bottom tab shows the Daily list; it waits for at least six items because the
        // picture at index 5 is painted.
        tab.binding.secondGradientButton.performClick();
        AppRun.until(() -> tab.secondFragment.items.size() >= 6);
        return (FinishActivity) AppRun.next(MyPaintingJobsTest.paint(tab, 5, 3));
    }

    /**
     * A tap on the region: at its label point, or, where the buttons on the canvas cover that, at
     * the first point of a grid over its bounds that lies in it, right of the buttons.
     */
    static void tap(PaintActivity paint, DaudInfo region) {
        // Pass -1 tries the label point. Passes 0 to 1023 walk a 32 by 32 grid of cell centres
        // over the region's bounds; pass 33, for example, is column 1, row 1, at left + 1.5 *
        // width / 32 and top + 1.5 * height / 32.
        for (int i = -1; i < 32 * 32; i++) {
            float[] point = i < 0 ? new float[]{region.center.x, region.center.y}
                    : new float[]{region.derivationRectF.left + (i % 32 + 0.5f) * region.derivationRectF.width() / 32,
                    region.derivationRectF.top + (i / 32 + 0.5f) * region.derivationRectF.height() / 32};
            // The low 16 bits of indexBitmap hold the id of the region under each point, so points
            // that fall outside this region are skipped.
            if ((paint.dataLoader.indexBitmap.getPixel((int) point[0], (int) point[1]) & 0xFFFF) != region.daudId) {
                continue;
            }
            // Maps the point from picture coordinates into the paint view's coordinates, so it can
            // be compared with the button's edge.
            paint.binding.paintView.findContentView().canvasMatrix.mapPoints(point);
            // Only points at least 20 pixels to the right of the back button are used, so the tap
            // reaches the canvas and not the button.
            if (point[0] > paint.binding.backButton.getRight() + 20) {
                long time = SystemClock.uptimeMillis();
                // The status bar height is added to y, since the events go to the activity and not
                // to the paint view itself.
                float y = point[1] + ShareFiles.statusBarHeight;
                paint.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point[0], y, 0));
                // A down and an up at the same spot, 50 ms apart, make up one tap.
                paint.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point[0], y, 0));
                return;
            }
        }
        // Reached only when neither the label point nor any grid point is both inside the region
        // and clear of the buttons.
        throw new AssertionError("no point to tap in region " + region.daudId);
    }

    /** The popup of that type shown last over the activity, or null. */
    static <T extends View> T popup(Activity activity, Class<T> type) {
        // Searches the activity's whole view tree, since the popups are views added to its decor
        // view.
        return MyPaintingJobsTest.find(activity.getWindow().getDecorView(), type);
    }

    /** The text of the last toast (AndroidUtilCode's toasts carry it in their own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; a toast with its own view is read as "[text]
        // " through AppRun.texts.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : AppRun.texts(toast.getView());
    }

    /**
     * A device's MediaStore, which Robolectric lacks: it lists the rows inserted into each
     * collection and keeps each row's bytes in a file.
     */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * Rows of every collection share one list, so ids run 1, 2, 3 across images and videos
         * alike.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The id is the row's position from 1, and the returned Uri ends with it; openFile
            // later finds the bytes by that id.
            values.put(MediaStore.MediaColumns._ID, rows.size() + 1);
            // Keeps the collection Uri with the row so that query can return just that
            // collection's rows.
            values.put("collection", uri.toString());
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are fixed whatever projection is asked for: 0 is the id, 1 the name, 2
            // the MIME type and 3 the relative path. Selection and order are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH});
            for (ContentValues row : rows) {
                // The match is exact on the Uri string, so a query on one collection never returns
                // rows of another.
                if (row.getAsString("collection").equals(uri.toString())) {
                    cursor.addRow(new Object[]{row.get(MediaStore.MediaColumns._ID), row.get(MediaStore.MediaColumns.DISPLAY_NAME),
                            row.get(MediaStore.MediaColumns.MIME_TYPE), row.get(MediaStore.MediaColumns.RELATIVE_PATH)});
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The writer and the reader of a row open the same cache file, which the mode creates
            // or truncates as requested.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * Parses the id at the end of the Uri, so it works only for the item Uris that insert
         * returns.
         */
        File file(Uri uri) {
            return new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
