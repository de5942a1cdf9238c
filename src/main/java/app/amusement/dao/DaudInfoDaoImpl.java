/*
 * Implements DaudInfoDao over the daud_info table. Writes go through the adapters and shared
 * statements built in the constructor, while reads build a pooled RoomSQLiteQuery and map the
 * first cursor row into a DaudInfo. Each write first checks it is not inside a suspending
 * transaction, then runs in its own transaction that is marked successful only after the statement
 * returns, so a thrown exception rolls it back. Pooled statements and queries are released in
 * finally blocks so they go back to their pools even on failure.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.room.AppRoom;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DaudInfoDaoImpl implements DaudInfoDao {
   /**
    * Used for the transaction and query helpers; the same instance is handed to every adapter and
    * statement.
    */
   public final RoomDatabase database;
   public final DaudInfoInsertAdapter insertAdapter;
   public final DaudInfoUpdateAdapter updateAdapter;
   /**
    * Room pools shared statements: acquire hands out one compiled statement and release returns it
    * for reuse.
    */
   public final DeleteDaudInfoByMssIdStatement deleteByMssIdStatement;
   public final DeleteAllDaudInfoStatement deleteAllDaudStatement;

   public DaudInfoDaoImpl(AppRoom room) {
      this.database = room;
      this.insertAdapter = new DaudInfoInsertAdapter(room);
      // The deletion adapter is created but not kept by this DAO.
      new DaudInfoDeleteAdapter(room);
      this.updateAdapter = new DaudInfoUpdateAdapter(room);
      this.deleteByMssIdStatement = new DeleteDaudInfoByMssIdStatement(room);
      this.deleteAllDaudStatement = new DeleteAllDaudInfoStatement(room);
   }

   @Override
   public final void insertAll(DaudInfo... infos) {
      // Throws if called from within a suspending transaction, because this blocking call cannot
      // join it.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // All entities share one transaction, so if any insert aborts, none of the batch is kept.
         this.insertAdapter.insert(infos);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public final int updateAll(DaudInfo... infos) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      int result;
      try {
         // handleMultiple returns the total count of rows changed; entities whose id matches no
         // row add 0, and the + 0 leaves the sum as is.
         int updated = this.updateAdapter.handleMultiple(infos) + 0;
         this.database.setTransactionSuccessful();
         // Result is set only after success, so the return is reached only when no exception was
         // thrown.
         result = updated;
      } finally {
         this.database.endTransaction();
      }

      return result;
   }

   @Override
   public final void deleteDaudByTaskId(String taskId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteByMssIdStatement.acquire();
      // A null taskId binds SQL NULL, and mss_id = NULL is never true in SQL, so nothing is
      // deleted.
      if (taskId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, taskId);
      }

      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // Released after endTransaction inside finally, so the statement goes back to the pool
         // even if the delete threw.
         this.deleteByMssIdStatement.release(statement);
      }

   }

   @Override
   public final void deleteAllDaud() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteAllDaudStatement.acquire();
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllDaudStatement.release(statement);
      }

   }

   @Override
   public final DaudInfo findDaudByTaskId(String taskId) {
      // The query takes one argument and has no limit, so several rows for one mss_id may match;
      // only the first one the cursor returns is mapped. A null taskId matches no row and yields
      // null.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM daud_info where mss_id=?", 1);
      if (taskId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, taskId);
      }

      this.database.assertNotSuspendingTransaction();
      DaudInfo info = null;
      // The false argument tells DBUtil not to copy the cursor, so it stays open until closed in
      // the finally block.
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         // Column indexes are resolved by name before any row is read, so a missing column throws
         // IllegalArgumentException even when the result is empty.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int mssIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mss_id");
         int daudIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daud_id");
         int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
         int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
         int fillingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filling");
         int filledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filled");
         int xIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x");
         int yIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y");
         int textMaxSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textMaxSize");
         int txtSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txtSize");
         int txtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txt");
         // moveToFirst is false on an empty result, which leaves info null for the caller.
         if (cursor.moveToFirst()) {
            info = new DaudInfo();
            info.setId(cursor.getInt(idIndex));
            // Nullable text columns are checked with isNull so that SQL NULL becomes a Java null.
            if (cursor.isNull(mssIdIndex)) {
               info.MSSId = null;
            } else {
               info.MSSId = cursor.getString(mssIdIndex);
            }

            info.daudId = cursor.getInt(daudIdIndex);
            info.number = cursor.getInt(numberIndex);
            if (cursor.isNull(colorIndex)) {
               info.color = null;
            } else {
               info.color = cursor.getString(colorIndex);
            }

            // Booleans are stored as integers and any nonzero value reads as true, so 1 or 2 both
            // give true and 0 gives false.
            info.filling = cursor.getInt(fillingIndex) != 0;
            info.filled = cursor.getInt(filledIndex) != 0;
            info.x = cursor.getFloat(xIndex);
            info.y = cursor.getFloat(yIndex);
            info.textMaxSize = cursor.getFloat(textMaxSizeIndex);
            info.txtSize = cursor.getFloat(txtSizeIndex);
            if (cursor.isNull(txtIndex)) {
               info.txt = null;
            } else {
               info.txt = cursor.getString(txtIndex);
            }
         }
      } finally {
         // The cursor is closed before the query goes back to the pool, and both happen even if
         // mapping throws.
         cursor.close();
         query.release();
      }

      return info;
   }

   @Override
   public final DaudInfo findByTaskAndBlock(int blockId, String taskId) {
      // Parameter 1 is mss_id and parameter 2 is daud_id, in the order the SQL names them, not the
      // order of the method's arguments.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM daud_info where mss_id=? and daud_id=? limit 1", 2);
      if (taskId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, taskId);
      }

      // blockId is widened from int to long for binding, and the value does not change.
      query.bindLong(2, blockId);
      this.database.assertNotSuspendingTransaction();
      DaudInfo info = null;
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int mssIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mss_id");
         int daudIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daud_id");
         int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
         int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
         int fillingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filling");
         int filledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filled");
         int xIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x");
         int yIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y");
         int textMaxSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textMaxSize");
         int txtSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txtSize");
         int txtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txt");
         // The mapping is identical to findDaudByTaskId, so a change to the columns must be made
         // in both methods.
         if (cursor.moveToFirst()) {
            info = new DaudInfo();
            info.setId(cursor.getInt(idIndex));
            if (cursor.isNull(mssIdIndex)) {
               info.MSSId = null;
            } else {
               info.MSSId = cursor.getString(mssIdIndex);
            }

            info.daudId = cursor.getInt(daudIdIndex);
            info.number = cursor.getInt(numberIndex);
            if (cursor.isNull(colorIndex)) {
               info.color = null;
            } else {
               info.color = cursor.getString(colorIndex);
            }

            info.filling = cursor.getInt(fillingIndex) != 0;
            info.filled = cursor.getInt(filledIndex) != 0;
            info.x = cursor.getFloat(xIndex);
            info.y = cursor.getFloat(yIndex);
            info.textMaxSize = cursor.getFloat(textMaxSizeIndex);
            info.txtSize = cursor.getFloat(txtSizeIndex);
            if (cursor.isNull(txtIndex)) {
               info.txt = null;
            } else {
               info.txt = cursor.getString(txtIndex);
            }
         }
      } finally {
         cursor.close();
         // Returning the query to the pool here means it must not be used after this method
         // returns.
         query.release();
      }

      return info;
   }
}
