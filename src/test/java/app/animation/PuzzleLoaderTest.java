/*
 * Builds one picture's four files in memory, XORs them with the salt and writes them under
 * AppPaths' gc folder. S2, S3 and S5 are stored so that the loader can recover the salt. Each test
 * calls PuzzleLoader.loadPuzzle and checks what it built. The first test covers palette grouping,
 * saved fill state, the banned region and the bitmaps. The second shows that a region file that
 * cannot be decoded leaves the index-based bitmaps null while the palette still loads.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.room.AppRoom;
import android.graphics.Bitmap;
import android.graphics.Color;
import app.review.ImageSource;
import app.review.ReviewItem;
import com.blankj.utilcode.util.SPStaticUtils;
import FileUtils.AppPaths;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import tracking.AppCacheHolder;

/**
 * A picture's files as the server packs them (r, d, l, c XOR-ed with the salt that S5 holds under
 * the key from S2/S3) load into the palette, the regions and the painting's bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleLoaderTest {
    /**
     * write() cycles through this string's 13 UTF-8 bytes, so byte i of a file is XOR-ed with salt
     * byte i % 13.
     */
    static final String SALT = "xor-salt-test";

    /** Writes the picture: 64x64, region 1 left half, 2 and 3 right quarters, 4 (banned) a square in 1. */
    static AmusementStructure pictureFiles(String tid) throws Exception {
        String requestKey = "k1-test-request-key-000000000032";
        String keyKey = "s3-test-key-0016";
        Base64.Encoder base64 = Base64.getEncoder();
        // S3 is keyKey in Base64. S2 is requestKey encrypted with keyKey, then Base64. S5 is the
        // salt encrypted with requestKey. So the key for S5 comes out of S2 once S3 gives the key
        // for S2.
        SPStaticUtils.put("S2", base64.encodeToString(AesCryptoUtil.encryptAes(requestKey, keyKey).getBytes(StandardCharsets.UTF_8)));
        SPStaticUtils.put("S3", base64.encodeToString(keyKey.getBytes(StandardCharsets.UTF_8)));
        SPStaticUtils.put("S5", AesCryptoUtil.encryptAes(SALT, requestKey));

        Bitmap index = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // Columns 0 to 31 are region 1. The right half is region 2 in the top rows and
                // region 3 in the bottom rows. The 8x8 square from 8 to 15 becomes region 4.
                // Column 32 is black, which is id 0. The id goes into green (high byte) and blue
                // (low byte); for example, id 3 is rgb(0, 0, 3).
                int id = x < 32 ? 1 : y < 32 ? 2 : 3;
                if (x >= 8 && x < 16 && y >= 8 && y < 16) id = 4;
                index.setPixel(x, y, x == 32 ? Color.BLACK : Color.rgb(0, id >> 8, id & 0xFF));
            }
        }
        Bitmap shading = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // All white, so it reads back as white where the assertions check it.
        shading.eraseColor(Color.WHITE);
        // Each centers entry is an id followed by three numbers that become the center, with x
        // first and z last. For region 2 these give x 48 and z 12, as asserted below. Plan groups
        // are separated by |, with ids before the #, so regions 2 and 3 share one colour.
        String detail = "{\"centers\":\"1,16,40,10|2,48,16,12|3,48,48,12|4,12,12,3\","
                + "\"plans\":[\"1#bfe3f5|2,3#f06292|4#45414b\"]}";
        // A 2048-unit SVG with a single vertical stroke down the middle, which matches the black
        // column at x 32 of the 64-wide index.
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 2048 2048\">"
                + "<path d=\"M1024 0V2048\" stroke=\"#000\" stroke-width=\"12\"/></svg>";

        String dir = "/gc/" + tid;
        new File(AppPaths.getRootDir() + dir).mkdirs();
        AmusementStructure structure = new AmusementStructure();
        structure.tid = tid;
        structure.md5 = tid;
        structure.daud = write(dir + "/r", png(index));
        structure.minutia = write(dir + "/d", detail.getBytes(StandardCharsets.UTF_8));
        structure.melaninSvg = write(dir + "/l", svg.getBytes(StandardCharsets.UTF_8));
        structure.lustre = write(dir + "/c", png(shading));
        return structure;
    }

    static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so every index pixel decodes back with its exact id.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static String write(String path, byte[] plain) throws Exception {
        byte[] salt = SALT.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            // Byte i is XOR-ed with salt byte i % length, so byte 13 uses salt byte 0 again.
            // Applying the same XOR a second time restores the plain bytes.
            data[i] = (byte) (plain[i] ^ salt[i % salt.length]);
        }
        Files.write(new File(AppPaths.getRootDir() + path).toPath(), data);
        return path;
    }

    static List<Integer> ids(List<DaudInfo> regions) {
        List<Integer> ids = new ArrayList<>();
        for (DaudInfo region : regions) {
            ids.add(region.daudId);
        }
        return ids;
    }

    @Test
    public void picturesFilesLoadIntoPaletteRegionsAndBitmaps() throws Exception {
        AppRoom.INSTANCE = null;
        AmusementStructure structure = pictureFiles("t1");
        // Region 3 was filled in an earlier session.
        DaudInfo saved = new DaudInfo();
        saved.setMSSId("t1");
        saved.setDaudId(3);
        saved.setFilled(true);
        AppCacheHolder.RoomHolder.INSTANCE.cache.insertAll(saved);

        ImageSource source = PuzzleLoader.loadPuzzle(RuntimeEnvironment.getApplication(), structure, false);

        // The plan has three colour groups but gives only two items, because banned region 4 goes
        // to eraseDauds instead. The 2,3 group is numbered 2 and holds two regions. Its count() of
        // 1 leaves out region 3, which was saved as filled.
        assertEquals(2, source.items.size());
        ReviewItem sky = source.items.get(0);
        ReviewItem petals = source.items.get(1);
        assertEquals(Color.parseColor("#bfe3f5"), sky.color);
        assertEquals(1, sky.number);
        assertEquals(2, petals.number);
        assertEquals(2, petals.daudMap.size());
        assertEquals(1, petals.count());
        // allList keeps ids 1 to 4 in order. The filled list holds region 3 with its plan colour,
        // and the unfilled list holds 1 and 2. Region 4 appears in neither fill list.
        assertEquals(List.of(1, 2, 3, 4), ids(source.allList));
        assertEquals(List.of(3), ids(source.filledList));
        assertEquals("#f06292", source.filledList.get(0).getColor());
        assertEquals(List.of(1, 2), ids(source.unfilledList));
        DaudInfo banned = source.eraseDauds.get(0);
        assertEquals(4, banned.daudId);
        assertEquals(Color.parseColor("#45414b"), banned.targetColor);
        DaudInfo two = petals.daudMap.get(2);
        // Region 2 is the first region in its group, so it gets number 1. Its center comes from
        // the centers entry 2,48,16,12.
        assertEquals(1, two.number);
        assertEquals(48f, two.center.x, 0f);
        assertEquals(12f, two.center.z, 0f);

        // Pixel (50, 50) lies in the bottom-right quarter, which is id 3. Pixel (10, 10) lies
        // inside the banned square, which is id 4.
        assertEquals(3, source.indexBitmap.getPixel(50, 50) & 0xFFFF);
        assertEquals(4, source.indexBitmap.getPixel(10, 10) & 0xFFFF);
        assertEquals(Color.WHITE, source.fillBitmap.getPixel(50, 50));
        assertEquals(Color.WHITE, source.sourceBitmap.getPixel(5, 5));
        // The document width comes from the SVG's viewBox, which is 2048, not from the 64-pixel
        // bitmaps.
        assertEquals(2048f, source.document.getDocumentWidth(), 0f);
        assertNotNull(source.bitmap);
        assertTrue(source.daudInfos.isEmpty());
    }

    @Test
    public void aRegionFileThatIsNoPictureLeavesTheBitmapsUnset() throws Exception {
        AppRoom.INSTANCE = null;
        AmusementStructure structure = pictureFiles("t2");
        // Only r is replaced, and write() still applies the salt, so just the bitmap decode fails.
        write(structure.daud, "no picture".getBytes(StandardCharsets.UTF_8));

        ImageSource source = PuzzleLoader.loadPuzzle(RuntimeEnvironment.getApplication(), structure, false);

        // The palette from d and the shading bitmap from c still load. The bitmaps built from the
        // index stay null.
        assertEquals(2, source.items.size());
        assertNull(source.indexBitmap);
        assertNull(source.fillBitmap);
        assertNull(source.bitmap);
        assertNotNull(source.sourceBitmap);
    }
}
