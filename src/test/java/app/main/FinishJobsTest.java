/*
 * Drives the Finish screen end to end under Robolectric, with native graphics so that bitmap
 * pixels can be read back. Each test reaches the screen through finishScreen, which paints a Daily
 * picture to its end and waits for its loading popup to close, then taps the screen's buttons and
 * checks what comes out: pixels, toasts, analytics logs, MediaStore rows and started intents. Save
 * and share go through choose, which picks a row in the share popup. A fresh MediaStoreProvider is
 * registered before each test, so its row ids start again at 1.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.permissionx.guolindev.dialog.DefaultDialog;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import app.AppRun;
import app.zoom.SharePopupView;

/** The Finish screen's jobs, from the launcher through painting a server picture to its end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinishJobsTest {
    /**
     * The fake MediaStore for this test; the save test reads the mp4's bytes back through its file
     * method.
     */
    private FinishRun.MediaStoreProvider mediaStore;

    /**
     * Starts the replacement server once for the whole class, before any activity is built.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRun.server();
    }

    /**
     * Runs before every test, so no rows or ids carry over from an earlier save.
     */
    @Before
    public void mediaStore() {
        mediaStore = Robolectric.setupContentProvider(FinishRun.MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Shared entry for every test: it paints the picture to its end, then returns once the loaded
     * picture is ready.
     */
    private static FinishActivity finishScreen() throws Exception {
        FinishActivity finish = FinishRun.complete(AppRun.start());
        // The popup has to be there straight after the Finish screen opens; checking only after
        // the wait would pass even if it never showed.
        assertNotNull("the loading popup shows while the picture loads", FinishRun.popup(finish, LoadingPopupView.class));
        assertTrue(AppRun.until(() -> FinishRun.popup(finish, LoadingPopupView.class) == null));
        // A set daudView shows that the picture's regions have loaded, which the pixel checks rely
        // on.
        assertNotNull(finish.binding.svgView.daudView);
        return finish;
    }

    /**
     * Waits for the share popup that save and share both open, then clicks the row with that id,
     * picture_ll for the JPEG or video_ll for the mp4.
     */
    private static void choose(FinishActivity finish, int row) {
        assertTrue(AppRun.until(() -> FinishRun.popup(finish, SharePopupView.class) != null));
        FinishRun.popup(finish, SharePopupView.class).findViewById(row).performClick();
    }

    @Test
    public void replayPlaysTheFillOrderAgainLikeToastsAndContinueCloses() throws Exception {
        FinishActivity finish = finishScreen();
        // Opening the screen must log a page_show event for the Finish page through the analytics
        // library.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("event page_show") && log.msg.contains("page_name=Finish")));
        // The centre of the last filled region is sampled, since it is the last spot to be
        // coloured in both the first showing and the replay.
        Bitmap picture = finish.binding.svgView.baseData.fillBitmap;
        DaudInfo last = finish.binding.svgView.baseData.filledList.get(finish.binding.svgView.baseData.filledList.size() - 1);
        // Waits until the first showing has coloured that spot, then keeps its colour as the value
        // the replay must end on.
        assertTrue(AppRun.until(() -> picture.getPixel((int) last.center.x, (int) last.center.y) != Color.WHITE));
        int painted = picture.getPixel((int) last.center.x, (int) last.center.y);

        finish.binding.playbackLayout.performClick();
        // Straight after the replay click the spot must differ from the painted colour, which
        // shows the replay cleared the picture before drawing again.
        assertNotEquals("the replay starts from a blank picture", painted, picture.getPixel((int) last.center.x, (int) last.center.y));
        assertTrue("the regions are painted again", AppRun.until(() -> picture.getPixel((int) last.center.x, (int) last.center.y) == painted));

        finish.binding.likeLayout.performClick();
        // AppRun.texts renders each text as "[text] ", so the toast must match the like-success
        // string in that form.
        assertTrue(AppRun.until(() -> ("[" + finish.getString(R.string.gc_like_success) + "] ").equals(FinishRun.toast())));
        finish.binding.confirmButton.performClick();
        assertTrue(finish.isFinishing());
    }

    @Test
    public void saveWritesTheWatermarkedJpegAndAPlayableMp4ToTheMediaStore() throws Exception {
        FinishActivity finish = finishScreen();
        // With the media permission already granted, the save goes ahead without a permission
        // prompt.
        Shadows.shadowOf(finish.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        finish.binding.saveLayout.performClick();
        choose(finish, R.id.picture_ll);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The success toast marks the end of the write, so the MediaStore is queried only after
        // it.
        assertTrue(AppRun.until(() -> ("[" + finish.getString(R.string.gc_save_success) + "] ").equals(FinishRun.toast())));
        Bitmap saved;
        // Id 1 is the JPEG, because the provider is new for this test and this is its first
        // insert.
        try (Cursor rows = finish.getContentResolver().query(images, null, null, null, null);
             InputStream in = finish.getContentResolver().openInputStream(Uri.withAppendedPath(images, "1"))) {
            assertEquals(1, rows.getCount());
            // Columns 2 and 3 are the provider's MIME type and relative path, in the order its
            // cursor defines them.
            assertTrue(rows.moveToFirst() && rows.getString(2).equals("image/jpeg") && rows.getString(3).equals("Pictures"));
            saved = BitmapFactory.decodeStream(in);
        }
        Bitmap watermark = BitmapFactory.decodeResource(finish.getResources(), R.mipmap.icon_watermark_flowerscapes);
        // The point checked is the watermark's centre, placed so the mark's right and bottom edges
        // sit 20 pixels in from the saved image's corner; this assumes the saved image has the
        // same size as fillBitmap.
        int x = saved.getWidth() - 20 - watermark.getWidth() / 2, y = saved.getHeight() - 20 - watermark.getHeight() / 2;
        // The top byte of this ARGB pixel is the mark's alpha, which weights the blend below.
        int mark = watermark.getPixel(watermark.getWidth() / 2, watermark.getHeight() / 2);
        int under = finish.binding.svgView.baseData.fillBitmap.getPixel(x, y);
        // Shifts 0, 8 and 16 take the blue, green and red bytes. Each expected byte is a normal
        // alpha blend of mark over picture; with alpha 128, mark 255 and picture 0 it gives
        // 255*128/255 = 128, and the saved byte may differ by up to 7 to allow for JPEG loss.
        for (int shift = 0; shift < 24; shift += 8) {
            int blend = ((mark >> shift & 0xFF) * (mark >>> 24) + (under >> shift & 0xFF) * (255 - (mark >>> 24))) / 255;
            assertTrue("the watermark sits in the corner", Math.abs(blend - (saved.getPixel(x, y) >> shift & 0xFF)) < 8);
        }

        finish.binding.saveLayout.performClick();
        choose(finish, R.id.video_ll);
        // This toast is compared with literal text, not a string resource.
        assertTrue(AppRun.until(() -> "[Save video successfully.] ".equals(FinishRun.toast())));
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor rows = finish.getContentResolver().query(videos, null, null, null, null)) {
            assertTrue(rows.moveToFirst() && rows.getString(2).equals("video/mp4") && rows.getString(3).equals("DCIM"));
            // The video's id comes from the row: images and videos share one id counter, so after
            // the JPEG the mp4 is id 2.
            Uri video = Uri.withAppendedPath(videos, rows.getString(0));
            // Reading a frame from the stored bytes shows that a real, decodable mp4 was written,
            // not just a row.
            assertNotNull("the mp4 plays", FrameGrab.createFrameGrab(NIOUtils.readableChannel(mediaStore.file(video))).getNativeFrame());
        }
    }

    @Test
    public void shareStartsAChooserWithTheFilesContentUri() throws Exception {
        FinishActivity finish = finishScreen();
        // The shadow records each started activity so the test can check the share intents.
        ShadowActivity screen = Shadows.shadowOf(finish);

        finish.binding.shareLayout.performClick();
        choose(finish, R.id.picture_ll);
        // peek waits without taking the intent; getNextStartedActivity then takes it, so the
        // second wait sees only the video chooser.
        assertTrue(AppRun.until(() -> screen.peekNextStartedActivity() != null));
        Intent send = sent(screen.getNextStartedActivity(), "image/jpeg");
        // The stream extra is opened through the content resolver, as the receiving app would open
        // it.
        try (InputStream in = finish.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertNotNull("the shared file is the picture", BitmapFactory.decodeStream(in));
        }

        finish.binding.shareLayout.performClick();
        choose(finish, R.id.video_ll);
        assertTrue(AppRun.until(() -> screen.peekNextStartedActivity() != null));
        send = sent(screen.getNextStartedActivity(), "video/*");
        try (InputStream in = finish.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            // An mp4 opens with a 4-byte box size followed by the box type "ftyp", so bytes 4 to 7
            // identify the file.
            byte[] head = new byte[8];
            assertEquals(8, in.read(head));
            assertEquals("the shared file is the mp4", "ftyp", new String(head, 4, 4, "US-ASCII"));
        }
    }

    /**
     * Checks that the chooser wraps an ACTION_SEND of that MIME type whose stream is a content Uri
     * from the app's file provider, and returns the inner intent.
     */
    private static Intent sent(Intent chooser, String type) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.flowerscapes.color.by.number.android.fileprovider", uri.getAuthority());
        return send;
    }

    @Test
    public void aRefusedPermissionShowsTheSettingsDialogAndSavesNothing() throws Exception {
        FinishActivity finish = finishScreen();
        // Asking for the rationale makes the refusal count as one the user can still change, which
        // leads to the settings dialog.
        Shadows.shadowOf(finish.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        // The device's permission group, with its label and icon from the framework.
        PermissionGroupInfo media = new PermissionGroupInfo();
        media.name = "android.permission-group.READ_MEDIA_VISUAL";
        media.packageName = "android";
        // Both ids are looked up in the framework's own resources; getIdentifier gives 0 when a
        // name is missing.
        media.labelRes = Resources.getSystem().getIdentifier("permgrouplab_readMediaVisual", "string", "android");
        media.icon = Resources.getSystem().getIdentifier("perm_group_read_media_visual", "drawable", "android");
        Shadows.shadowOf(finish.getPackageManager()).addPermissionGroupInfo(media);

        finish.binding.saveLayout.performClick();
        choose(finish, R.id.picture_ll);
        // The request is only recorded here, so the test waits for it and then answers it itself
        // with a denial.
        assertTrue(AppRun.until(() -> Shadows.shadowOf(finish).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(finish).getLastRequestedPermission();
        finish.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The dialog checked for is the permission library's DefaultDialog, and it must be on
        // screen.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof DefaultDialog && ShadowDialog.getLatestDialog().isShowing()));
        // No image row shows the save stopped at the refusal; the share popup must also be gone.
        try (Cursor rows = finish.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
        assertNull(FinishRun.popup(finish, SharePopupView.class));
    }
}
