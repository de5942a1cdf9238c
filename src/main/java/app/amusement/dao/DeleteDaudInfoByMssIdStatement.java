/*
 * Reusable statement that deletes only the daud_info rows whose mss_id equals the bound value;
 * binding NULL matches no rows, because mss_id=NULL is never true.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.SharedSQLiteStatement;

public final class DeleteDaudInfoByMssIdStatement extends SharedSQLiteStatement {

    public DeleteDaudInfoByMssIdStatement(AppRoom appRoom) {
        super(appRoom);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM daud_info where mss_id=?";
    }

}
