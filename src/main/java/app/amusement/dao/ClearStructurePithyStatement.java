/*
 * Reusable UPDATE that, for every amusement_structure row matching the bound tid, nulls
 * indigenous_pithy and zeroes is_top_off and pictureCount.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.SharedSQLiteStatement;

public final class ClearStructurePithyStatement extends SharedSQLiteStatement {

    public ClearStructurePithyStatement(AppRoom appRoom) {
        super(appRoom);
    }

    @Override
    public String createQuery() {
        return "update amusement_structure set indigenous_pithy = null, is_top_off = 0, pictureCount = 0 where tid=?";
    }

}
