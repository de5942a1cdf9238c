/*
 * Reusable statement that deletes every row of daud_info; it has no parameters, so it runs without
 * any bind step.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAllDaudInfoStatement extends SharedSQLiteStatement {

    public DeleteAllDaudInfoStatement(AppRoom appRoom) {
        super(appRoom);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM daud_info";
    }

}
