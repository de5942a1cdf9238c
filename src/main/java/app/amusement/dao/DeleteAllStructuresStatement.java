/*
 * Reusable statement that empties amusement_structure; it takes no parameters and leaves daud_info
 * untouched, since that table has its own delete-all statement.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStructuresStatement extends SharedSQLiteStatement {

    public DeleteAllStructuresStatement(AppRoom appRoom) {
        super(appRoom);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM amusement_structure";
    }

}
