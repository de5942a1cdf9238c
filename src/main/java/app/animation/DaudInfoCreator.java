/*
 * Turns each daud id it receives into a new DaudInfo and appends it to a shared list, using a
 * center looked up in a sparse array; ids with no stored center are skipped. Every entry gets the
 * same structure tid, number and palette color, and starts unfilled, not filling and unselected.
 */
package app.animation;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;

import android.graphics.RectF;
import android.util.SparseArray;

import app.review.ReviewItem;
import app.review.Vec3Point;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class DaudInfoCreator implements Consumer {
    public final SparseArray centers;
    public final AmusementStructure structure;
    public final int number;
    public final ReviewItem colorPalette;
    public final List infos;

    @Override
    public final void accept(Object object) {
        SparseArray centers = this.centers;
        AmusementStructure structure = this.structure;
        int number = this.number;
        ReviewItem colorPalette = this.colorPalette;
        List infos = this.infos;
        Integer daudId = (Integer) object;
        // Unboxing throws NullPointerException on a null id, while an id with no key in the
        // SparseArray gets null back, so no entry is added for it.
        Vec3Point center = (Vec3Point) centers.get(daudId.intValue());
        if (center != null) {
            DaudInfo info = new DaudInfo();
            info.setMSSId(structure.getTid());
            info.setNumber(number);
            info.setDaudId(daudId);
            info.setCenter(center);
            info.setFilled(false);
            info.setFilling(false);
            info.setSelected(false);
            // Each entry gets its own empty RectF, so later writes to one entry's derivation rect
            // leave the others unchanged.
            info.setDerivationRectF(new RectF());
            info.setTargetColor(colorPalette.color);
            infos.add(info);
        }

    }

    public DaudInfoCreator(SparseArray centers, AmusementStructure structure, int number, ReviewItem colorPalette,
            ArrayList infos) {
        this.centers = centers;
        this.structure = structure;
        this.number = number;
        this.colorPalette = colorPalette;
        this.infos = infos;
    }
}
