/*
 * Converts a DaudInfo into the twelve parameters of an INSERT OR ABORT on daud_info, bound in the
 * same order as the column list.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DaudInfoInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // nullif(?, 0) stores an id of 0 as NULL so the table can assign one, while a nonzero id
      // such as 7 is inserted as 7; OR ABORT makes any constraint violation fail the statement.
      return "INSERT OR ABORT INTO `daud_info` (`id`,`mss_id`,`daud_id`,`number`,`color`,`filling`,`filled`,`x`,`y`,`textMaxSize`,`txtSize`,`txt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
   }

   public DaudInfoInsertAdapter(AppRoom room) {
      super(room);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      DaudInfo info = (DaudInfo)entity;
      statement.bindLong(1, info.getId());
      if (info.MSSId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, info.MSSId);
      }

      statement.bindLong(3, info.daudId);
      statement.bindLong(4, info.number);
      if (info.color == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, info.color);
      }

      // Booleans are stored as 1 or 0 because SQLite has no boolean type.
      statement.bindLong(6, (long)(info.filling ? 1 : 0));
      statement.bindLong(7, (long)(info.filled ? 1 : 0));
      // The float coordinates and sizes are widened to double, which is the only floating type the
      // statement binds.
      statement.bindDouble(8, info.x);
      statement.bindDouble(9, info.y);
      statement.bindDouble(10, info.textMaxSize);
      statement.bindDouble(11, info.txtSize);
      if (info.txt == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, info.txt);
      }

   }
}
