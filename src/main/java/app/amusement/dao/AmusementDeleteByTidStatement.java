/*
 * Holds a reusable Room statement that deletes every amusement_structure row whose tid equals its
 * single bound parameter.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.SharedSQLiteStatement;

public final class AmusementDeleteByTidStatement extends SharedSQLiteStatement {
   public AmusementDeleteByTidStatement(AppRoom room) {
      super(room);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM amusement_structure where tid=?";
   }
}
