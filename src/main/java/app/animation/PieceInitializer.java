/*
 * Builds one tile record per region id of a colour group. For each id handed to accept, it looks
 * up the region's centre and creates a DaudInfo tied to the structure's tid and to the group's
 * index and colour. It registers that record in the shared ImageSource, then adds it to the filled
 * or unfilled list according to the record saved in the Room cache. The lists, counter and
 * ImageSource belong to the caller and are changed in place, so the caller must set
 * puzzleState.items before calling accept.
 */
package app.animation;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;

import app.review.ImageSource;
import app.review.ReviewItem;
import app.review.Vec3Point;
import tracking.AppCacheHolder;

import android.graphics.RectF;
import android.util.SparseArray;

import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class PieceInitializer implements Consumer  {
    public final SparseArray centers;
    public final AmusementStructure structure;
    public final int index;
    public final ReviewItem group;
    public final ImageSource puzzleState;
    public final List filledList;
    public final AtomicInteger filledCount;
    public final List unfilledList;

    @Override // java.util.function.Consumer
    public final void accept(Object key) {

        Integer num = (Integer) key;
        Vec3Point epicentraAngle = (Vec3Point) this.centers.get(num.intValue());
        // An id with no centre is skipped: no DaudInfo is made, it joins neither list, and its map
        // entry keeps its previous value.
        if (epicentraAngle != null) {
            DaudInfo daudInfo = new DaudInfo();
            daudInfo.setMSSId(this.structure.getTid());
            daudInfo.setNumber(this.index);
            daudInfo.setDaudId(num);
            daudInfo.setCenter(epicentraAngle);
            daudInfo.setFilled(false);
            daudInfo.setFilling(false);
            daudInfo.setSelected(false);
            daudInfo.setDerivationRectF(new RectF());
            daudInfo.setTargetColor(this.group.color);
            // The id is already a key of this map, so put only replaces its value; this is why it
            // can run while the caller iterates over the same map's keys.
            this.puzzleState.items.get(this.index).daudMap.put(num, daudInfo);
            this.puzzleState.allList.add(daudInfo);

            DaudInfo savedInfo = AppCacheHolder.RoomHolder.INSTANCE.cache.findByTaskAndBlock(daudInfo.getDaudId(), daudInfo.getMSSId());
            if (savedInfo == null || !savedInfo.isFilled()) {
                this.unfilledList.add(daudInfo);
                return;
            }
            daudInfo.setFilled(savedInfo.isFilled());
            daudInfo.setColor(ColorUtils.int2RgbString(daudInfo.getTargetColor()));
            this.filledList.add(daudInfo);
            this.filledCount.getAndIncrement();
        }
    }

    public PieceInitializer(SparseArray sparseArray, AmusementStructure amusementStructure, int i, ReviewItem reviewItem, ImageSource imageSource, ArrayList filled, AtomicInteger count, ArrayList unfilled) {
        this.centers = sparseArray;
        this.structure = amusementStructure;
        this.index = i;
        this.group = reviewItem;
        this.puzzleState = imageSource;
        this.filledList = filled;
        this.filledCount = count;
        this.unfilledList = unfilled;
    }
}
