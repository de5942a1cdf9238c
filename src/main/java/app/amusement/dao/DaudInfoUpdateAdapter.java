/*
 * Binds a DaudInfo into an UPDATE OR REPLACE of the daud_info row with the same id, for Room's
 * EntityDeletionOrUpdateAdapter. Placeholders 1 to 12 set every column, including id itself, and
 * placeholder 13 selects the row. An entity whose id matches no row updates nothing.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DaudInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public DaudInfoUpdateAdapter(AppRoom database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a constraint conflict caused by the new values, such as a unique key
        // clash, deletes the conflicting row instead of failing the update.
        return "UPDATE OR REPLACE `daud_info` SET `id` = ?,`mss_id` = ?,`daud_id` = ?,`number` = ?,`color` = ?,`filling` = ?,`filled` = ?,`x` = ?,`y` = ?,`textMaxSize` = ?,`txtSize` = ?,`txt` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object value) {
        DaudInfo daudInfo = (DaudInfo) value;

        supportSQLiteStatement.bindLong(1, daudInfo.getId());
        if (daudInfo.MSSId == null)
            supportSQLiteStatement.bindNull(2);
        else
            supportSQLiteStatement.bindString(2, daudInfo.MSSId);

        supportSQLiteStatement.bindLong(3, daudInfo.daudId);

        supportSQLiteStatement.bindLong(4, daudInfo.number);

        if (daudInfo.color == null)
            supportSQLiteStatement.bindNull(5);
        else
            supportSQLiteStatement.bindString(5, daudInfo.color);
        // filling and filled are stored as 1 or 0, while x, y and the two size fields are bound as
        // doubles.
        supportSQLiteStatement.bindLong(6, daudInfo.filling ? 1 : 0);
        supportSQLiteStatement.bindLong(7, daudInfo.filled ? 1 : 0);
        supportSQLiteStatement.bindDouble(8, daudInfo.x);
        supportSQLiteStatement.bindDouble(9, daudInfo.y);
        supportSQLiteStatement.bindDouble(10, daudInfo.textMaxSize);
        supportSQLiteStatement.bindDouble(11, daudInfo.txtSize);
        if (daudInfo.txt == null)
            supportSQLiteStatement.bindNull(12);
        else
            supportSQLiteStatement.bindString(12, daudInfo.txt);
        // The WHERE id comes from the same getId() as index 1, so id is rewritten to its own value
        // and the row keeps its key.
        supportSQLiteStatement.bindLong(13, daudInfo.getId());
    }
}
