/*
 * Assembles an ImageSource for one picture from four files the structure names, each resolved by
 * PathUtils and decrypted by AesCryptoUtil.readFileXor. The minutia JSON gives region centres and
 * colour groups, the SVG gives the line art, the lustre image gives the source bitmap, and the
 * daud image gives both the index bitmap and a white painting canvas. PieceInitializer turns the
 * coloured groups' regions into DaudInfo records and DaudInfoCreator does the same for the other
 * groups. In the per-region mode, sortDaudList orders the records. A failed decrypt is logged and
 * leaves that part of the ImageSource unset.
 */
package app.animation;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.entity.MinutiaBean;

import app.review.ImageSource;
import app.review.ReviewItem;
import app.review.Vec3Point;
import app.zoom.ShadingPopupView;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import tracking.EventTracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.flowerscapes.color.by.number.android.R;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PuzzleLoader {
    public final static ImageSource loadPuzzle(Context context, AmusementStructure amusementStructure, boolean z) {
        // Only a missing structure or an empty daud or minutia path gives null; past this check an
        // ImageSource is returned even if every file fails to load.
        if (amusementStructure == null || TextUtils.isEmpty(amusementStructure.daud) || TextUtils.isEmpty(amusementStructure.minutia)) {
            return null;
        }
        ImageSource mssImage = new ImageSource();

        // 加载区块数据，并按是否已填色分类
        String minutiaPath = PathUtils.resolvePath(amusementStructure.getMinutia());
        // Stays empty when decryption throws, and the length check below then skips all of the
        // region setup.
        byte[] minutiaData = new byte[0];
        try {
            minutiaData = AesCryptoUtil.readFileXor(minutiaPath, AesCryptoUtil.getSaltKey());
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("loadDetail: ");
            sb.append(e.getMessage());
            LogUtils.d(sb.toString());
        }

        if (minutiaData.length > 0) {
            MinutiaBean epic = JSON.parseObject(new String(minutiaData, StandardCharsets.UTF_8), MinutiaBean.class);
            // 解析各区块的中心点坐标与角度
            String epicentra = epic.getEpicentra();
            SparseArray epicentraAngle = new SparseArray();
            if (!TextUtils.isEmpty(epicentra)) {
                // Each entry is id,x,y,angle, e.g. "12,100,200,45" maps key 12 to Vec3Point(100,
                // 200, 45); a fifth field is read and dropped, and an entry with fewer than four
                // fields or a non-integer field throws out of the method.
                for (String point : epicentra.split("\\|")) {
                    String[] array = point.split(",");
                    int id = Integer.parseInt(array[0]);
                    int x = Integer.parseInt(array[1]);
                    int y = Integer.parseInt(array[2]);
                    int angle = Integer.parseInt(array[3]);
                    if (array.length > 4) {
                        String extra = array[4];
                    }
                    epicentraAngle.put(id, new Vec3Point(x, y, angle));
                }
            }

            ArrayList<List<ReviewItem>> parseGroups;
            // With z set, each id becomes its own ReviewItem: "3,5#112233" yields two items
            // sharing that colour, numbered 1 and 2, whereas parseGroups puts both ids into one
            // item.
            if (z) {
                String intent = (String) epic.getIntents().get(0);
                ArrayList groups = new ArrayList();
                ArrayList coloredItems = new ArrayList();
                ArrayList bannedItems = new ArrayList();
                int mark = 1;
                for (String group : intent.split("\\|")) {
                    String[] parts = group.split("#");
                    for (String idText : parts[0].split(",")) {
                        HashMap hashMap = new HashMap();
                        hashMap.put(Integer.valueOf(idText), null);
                        String colorHex = parts.length > 1 ? parts[1] : "";
                        int parseColor;
                        if (TextUtils.isEmpty(colorHex)) {
                            parseColor = -1;
                        } else if (colorHex.length() == 6) {
                            parseColor = Color.parseColor("#FF" + colorHex);
                        } else {
                            parseColor = Color.parseColor("#" + colorHex);
                        }
                        ReviewItem r = new ReviewItem(parseColor, hashMap, 0);
                        // Items of the two listed colours go to the second list unnumbered; only
                        // the other items take a number, so the numbers stay consecutive.
                        if (parseColor == Color.parseColor("#45414b") || parseColor == Color.parseColor("#000001")) {
                            bannedItems.add(r);
                        } else {
                            r.number = mark;
                            coloredItems.add(r);
                            mark++;
                        }
                    }
                }
                groups.add(coloredItems);
                groups.add(bannedItems);
                parseGroups = groups;
            } else {
                String intent = (String) epic.getIntents().get(0);
                parseGroups = parseGroups(intent);
            }

            // Only the first list is kept as items; PieceInitializer runs once per item, sharing
            // the filled and unfilled lists but getting a fresh counter for that item.
            mssImage.items = parseGroups.get(0);
            ArrayList<DaudInfo> filledList = new ArrayList();
            ArrayList<DaudInfo> unfilledList = new ArrayList();
            for (int i = 0; i < mssImage.items.size(); i++) {
                AtomicInteger filledCount = new AtomicInteger();
                ReviewItem mssBlock = mssImage.items.get(i);
                mssBlock.daudMap.keySet()
                        .forEach(new PieceInitializer(epicentraAngle, amusementStructure, i, mssBlock, mssImage, filledList, filledCount, unfilledList));
            }
            mssImage.unfilledList = unfilledList;
            mssImage.filledList = filledList;
            // Runs before the records built below are added to allList, so daudInfos contains none
            // of them.
            if (z) {
                mssImage.daudInfos = sortDaudList(mssImage);
            }
            ArrayList<DaudInfo> derivationList = new ArrayList<>();
            // In z mode the second list is rebuilt with parseGroups, so these items group their
            // ids per entry as in the other mode, not one item per id.
            List<ReviewItem> derived = (List<ReviewItem>) (z ? parseGroups((String) epic.getIntents().get(0)).get(1) : parseGroups.get(1));
            for (int i = 0; i < derived.size(); i++) {
                derived.get(i).daudMap.keySet().forEach(new DaudInfoCreator(epicentraAngle, amusementStructure, i, derived.get(i), derivationList));
            }
            mssImage.eraseDauds = derivationList;
            mssImage.allList.addAll(derivationList);
        }

        // 加载沙盒线稿图
        String svgPath = PathUtils.resolvePath(amusementStructure.melaninSvg);
        byte[] svgData = new byte[0];
        try {
            svgData = AesCryptoUtil.readFileXor(svgPath, AesCryptoUtil.getSaltKey());
        } catch (Exception e) {
            LogUtils.d("解密失败: " + e.getMessage());
        }
        if (svgData.length > 0) {
            try {
                ByteArrayInputStream stream = new ByteArrayInputStream(svgData);
                SVG svgDocument = SVG.getFromInputStream(stream);
                // An empty document makes setDocumentWidth throw, not an SVGParseException, so it leaves the method instead of being
                // logged.
                // The root size is forced to 2048 by 2048 whatever the file declares.
                svgDocument.setDocumentWidth(2048f);
                svgDocument.setDocumentHeight(2048f);
                mssImage.document = svgDocument;
            } catch (
            SVGParseException e) {
                LogUtils.e("读取沙盒线稿图失败: " + e.getMessage());
            }
        }

        // 加载lustre图
        String wavePath = PathUtils.resolvePath(amusementStructure.getLustre());
        byte[] decryptedWave = new byte[0];
        try {
            decryptedWave = AesCryptoUtil.readFileXor(wavePath, AesCryptoUtil.getSaltKey());
        } catch (Exception e) {
            LogUtils.d("解密失败: " + e.getMessage());
        }
        // The lustre image is decoded as mutable, as is the daud image below; bytes that are not
        // an image give a null sourceBitmap.
        if (decryptedWave.length > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            options.inJustDecodeBounds = false;
            mssImage.sourceBitmap = BitmapFactory.decodeByteArray(decryptedWave, 0, decryptedWave.length, options);
        }

        // 加载daud图，并生成白色画布与马赛克底图
        String rgbPath = PathUtils.resolvePath(amusementStructure.getDaud());
        byte[] decryptedRgb = new byte[0];
        try {
            decryptedRgb = AesCryptoUtil.readFileXor(rgbPath, AesCryptoUtil.getSaltKey());
        } catch (Exception e) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("\"r\" 解密失败: ");
            sb2.append(e.getMessage());
            LogUtils.d(sb2.toString());
        }
        if (decryptedRgb.length > 0) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inMutable = true;
            options2.inJustDecodeBounds = false;
            // The daud bytes are decoded twice, so indexBitmap keeps the original pixels while the
            // second copy is wiped to white for painting.
            mssImage.indexBitmap = BitmapFactory.decodeByteArray(decryptedRgb, 0, decryptedRgb.length, options2);

            BitmapFactory.Options options3 = new BitmapFactory.Options();
            options3.inMutable = true;
            options3.inJustDecodeBounds = false;
            Bitmap canvas = BitmapFactory.decodeByteArray(decryptedRgb, 0, decryptedRgb.length, options3);
            // Bytes that do not decode as an image give null and leave the painting and mosaic unset.
            if (canvas != null) {
                canvas.eraseColor(Color.WHITE);
                // The selected colour's regions are cleared to transparent, so the painting carries alpha.
                canvas.setHasAlpha(true);
                mssImage.fillBitmap = canvas;
                int shadingEffect = SPStaticUtils.getInt("gcShadingEffect", ShadingPopupView.DEFAULT_SELECTED);
                // The mosaic base comes from the saved gcShadingEffect preference: 1 picks
                // mosaic_blue, 2 mosaic_color, 3 mosaic_white and any other value mosaic_gray; it
                // is set only when the canvas decoded.
                int mosaicRes = shadingEffect == 1 ? R.mipmap.mosaic_blue : shadingEffect == 2 ? R.mipmap.mosaic_color : shadingEffect == 3 ? R.mipmap.mosaic_white : R.mipmap.mosaic_gray;
                mssImage.bitmap = BitmapFactory.decodeResource(context.getResources(), mosaicRes);
            }
        }
        EventTracker eventTracker = EventTracker.getInstance();
        // Records on the shared EventTracker the time loading finished.
        eventTracker.pauseTime = System.currentTimeMillis();
        LogUtils.d(String.format("事件：%s", "异或完成"));

        return mssImage;
    }

    /**
     * Returns allList reordered. Records whose target colour is neither of the two listed colours
     * come first, sorted by DaudInfoRectComparator, followed by the records in those two colours,
     * sorted by DerivationRectComparator. A null source or an empty allList gives a new empty
     * list, and allList itself keeps its order.
     */
    public final static ArrayList<DaudInfo> sortDaudList(ImageSource imageSource) {
        if (imageSource == null || CollectionUtils.isEmpty(imageSource.allList)) {
            return new ArrayList<>();
        }
        ArrayList normalList = new ArrayList();
        ArrayList bannedList = new ArrayList();
        Iterator<DaudInfo> it = imageSource.allList.iterator();
        while (it.hasNext()) {
            DaudInfo daudInfo = it.next();
            if (daudInfo.getTargetColor() == Color.parseColor("#45414b") || daudInfo.getTargetColor() == Color.parseColor("#000001")) {
                bannedList.add(daudInfo);
            } else {
                normalList.add(daudInfo);
            }
        }
        normalList.sort(new DaudInfoRectComparator());

        
        bannedList.sort(new DerivationRectComparator());
        StringBuilder sb = new StringBuilder();
        sb.append("banned list size : ");
        sb.append(bannedList.size());
        LogUtils.d(sb.toString());
        normalList.addAll(bannedList);
        return normalList;
    }

    /**
     * Width times height of the rectangle, e.g. left 0, right 10, top 0, bottom 5 gives 50; null
     * gives 0, and an inverted rectangle gives a negative area.
     */
    public final static float area(RectF rectF) {
        if (rectF == null) {
            return 0.0f;
        }
        return (rectF.right - rectF.left) * (rectF.bottom - rectF.top);
    }

    /**
     * Splits a | separated list of ids#colour entries into two lists: items not in the two listed
     * colours, numbered from 1 in order, and items in them, unnumbered. E.g. "3,5#112233|7" gives
     * item {3,5} with colour #FF112233 numbered 1, and item {7} with colour -1 numbered 2. Every
     * map value starts as null.
     */
    public final static ArrayList parseGroups(String str) {
        ArrayList groups = new ArrayList();
        ArrayList coloredItems = new ArrayList();
        ArrayList bannedItems = new ArrayList();
        int i = 1;
        for (String group : str.split("\\|")) {
            String[] parts = group.split("#");
            String[] ids = parts[0].split(",");
            HashMap hashMap = new HashMap();
            for (String idText : ids) {
                hashMap.put(Integer.valueOf(idText), null);
            }
            String colorHex = parts.length > 1 ? parts[1] : "";
            int parseColor;
            if (TextUtils.isEmpty(colorHex)) {
                // A six-digit colour gets an FF alpha prefix; any other length is parsed as given,
                // and an invalid colour makes Color.parseColor throw.
                parseColor = -1;
            } else if (colorHex.length() == 6) {
                parseColor = Color.parseColor("#FF" + colorHex);
            } else {
                parseColor = Color.parseColor("#" + colorHex);
            }
            ReviewItem item = new ReviewItem(parseColor, hashMap, 0);
            if (parseColor == Color.parseColor("#45414b") || parseColor == Color.parseColor("#000001")) {
                bannedItems.add(item);
            } else {
                item.number = i;
                coloredItems.add(item);
                i++;
            }
        }
        groups.add(coloredItems);
        groups.add(bannedItems);
        return groups;
    }
}
