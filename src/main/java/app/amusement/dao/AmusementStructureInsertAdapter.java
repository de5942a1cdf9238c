/*
 * Binds one AmusementStructure into a 20-column INSERT on amusement_structure for Room's
 * EntityInsertionAdapter to run. createQuery supplies the SQL once, and bind fills its
 * placeholders for each entity inserted, so the column order in the query and the index order in
 * bind must change together. Nullable strings are stored as SQL NULL and booleans as 0 or 1.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AmusementStructureInsertAdapter extends EntityInsertionAdapter {

    public AmusementStructureInsertAdapter(AppRoom database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // INSERT OR ABORT makes a conflicting row, such as a duplicate id, fail the statement
        // rather than replace the existing row. nullif(?, 0) stores NULL in the id column when the
        // bound id is 0, while an id of 7 is stored as 7.
        return "INSERT OR ABORT INTO `amusement_structure` (`id`,`adjust_time`,`appellation`,`tid`,`svg`,`melanin_svg`,`pdf`,`pictureCount`,`indigenous_pithy`,`pithy`,`daud`,`lustre`,`minutia`,`top_off`,`circumstance`,`is_top_off`,`play_genre`,`md5`,`taskColorId`,`modifiedTimes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object value) {
        // The cast assumes every value passed in is an AmusementStructure; any other type throws
        // ClassCastException.
        AmusementStructure amusementStructure = (AmusementStructure) value;
        // The raw id is bound here and the query's nullif does the mapping of 0 to NULL, so no
        // check is needed in Java.
        supportSQLiteStatement.bindLong(1, amusementStructure.getId());
        supportSQLiteStatement.bindLong(2, amusementStructure.adjustTime);
        // Each nullable string gets an explicit bindNull branch so that a missing value is stored
        // as SQL NULL; the same pattern repeats for indexes 3 to 14, 18 and 19.
        if (amusementStructure.appellation == null)
            supportSQLiteStatement.bindNull(3);
        else
            supportSQLiteStatement.bindString(3, amusementStructure.appellation);

        if (amusementStructure.tid == null)
            supportSQLiteStatement.bindNull(4);
        else
            supportSQLiteStatement.bindString(4, amusementStructure.tid);

        if (amusementStructure.svg == null)
            supportSQLiteStatement.bindNull(5);
        else
            supportSQLiteStatement.bindString(5, amusementStructure.svg);

        if (amusementStructure.melaninSvg == null)
            supportSQLiteStatement.bindNull(6);
        else
            supportSQLiteStatement.bindString(6, amusementStructure.melaninSvg);

        if (amusementStructure.pdf == null)
            supportSQLiteStatement.bindNull(7);
        else
            supportSQLiteStatement.bindString(7, amusementStructure.pdf);

        // pictureCount, like circumstance and playGenre at 15 and 17, is bound directly with
        // bindLong and has no null branch.
        supportSQLiteStatement.bindLong(8, amusementStructure.pictureCount);
        if (amusementStructure.indigenousPithy == null)
            supportSQLiteStatement.bindNull(9);
        else
            supportSQLiteStatement.bindString(9, amusementStructure.indigenousPithy);

        if (amusementStructure.pithy == null)
            supportSQLiteStatement.bindNull(10);
        else
            supportSQLiteStatement.bindString(10, amusementStructure.pithy);

        if (amusementStructure.daud == null)
            supportSQLiteStatement.bindNull(11);
        else
            supportSQLiteStatement.bindString(11, amusementStructure.daud);

        if (amusementStructure.lustre == null)
            supportSQLiteStatement.bindNull(12);
        else
            supportSQLiteStatement.bindString(12, amusementStructure.lustre);

        if (amusementStructure.minutia == null)
            supportSQLiteStatement.bindNull(13);
        else
            supportSQLiteStatement.bindString(13, amusementStructure.minutia);

        if (amusementStructure.topOff == null)
            supportSQLiteStatement.bindNull(14);
        else
            supportSQLiteStatement.bindString(14, amusementStructure.topOff);

        supportSQLiteStatement.bindLong(15, amusementStructure.circumstance);
        // SQLite has no boolean type, so isTopOff is stored as 1 for true and 0 for false, and
        // readers must compare against those integers.
        supportSQLiteStatement.bindLong(16, amusementStructure.isTopOff ? 1 : 0);
        supportSQLiteStatement.bindLong(17, amusementStructure.playGenre);

        if (amusementStructure.md5 == null)
            supportSQLiteStatement.bindNull(18);
        else
            supportSQLiteStatement.bindString(18, amusementStructure.md5);
        if (amusementStructure.taskColorId == null)
            supportSQLiteStatement.bindNull(19);
        else
            supportSQLiteStatement.bindString(19, amusementStructure.taskColorId);

        // modifiedTimes fills placeholder 20, the last column named in the query.
        supportSQLiteStatement.bindLong(20, amusementStructure.modifiedTimes);
    }

}
