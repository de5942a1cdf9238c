/*
 * Deletes one daud_info row per entity by binding that entity's id to a single-parameter DELETE;
 * an id that is not in the table deletes nothing.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DaudInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      statement.bindLong(1, ((DaudInfo)entity).getId());
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `daud_info` WHERE `id` = ?";
   }

   public DaudInfoDeleteAdapter(AppRoom room) {
      super(room);
   }
}
