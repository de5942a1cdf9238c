/*
 * Room data access for the amusement_structure table. Each write method runs one adapter or
 * prepared statement inside its own database transaction. Each read method binds a pooled
 * RoomSQLiteQuery, maps cursor rows onto AmusementStructure objects column by column, then closes
 * the cursor and releases the query. The helpers are built once in the constructor against the
 * same database and then shared by every call. Every method first calls
 * assertNotSuspendingTransaction, so these are blocking calls meant to run outside a suspending
 * transaction.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.room.AppRoom;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class AmusementStructureDaoImpl implements AmusementStructureDao {
  /**
   * The database that every statement and query runs against; it is the same AppRoom instance
   * handed to each adapter and statement in the constructor, so their begin and end transaction
   * calls act on one database.
   */
  public final RoomDatabase database;

  public final AmusementStructureInsertAdapter insertAdapter;

  public final AmusementStructureUpdateAdapter updateAdapter;

  /**
   * Reusable statement that deleteAll takes with acquire and hands back with release once its
   * transaction has ended.
   */
  public final DeleteAllStructuresStatement deleteAllStatement;

  public final AmusementDeleteByTidStatement deleteByTidStatement;

  /**
   * Statement used by clearIndigenousPithyByTid; it takes one bound argument at index 1, the
   * structure tid.
   */
  public final ClearStructurePithyStatement deleteByKeyStatement;

  /**
   * AppRoom is used both as the database field and as the argument to every helper, so it must be
   * a RoomDatabase subclass for the first assignment to compile.
   */
  public AmusementStructureDaoImpl(AppRoom application) {
    this.database = application;
    this.insertAdapter = new AmusementStructureInsertAdapter(application);
    new AmusementStructureDeleteAdapter(application);
    this.updateAdapter = new AmusementStructureUpdateAdapter(application);
    this.deleteAllStatement = new DeleteAllStructuresStatement(application);
    this.deleteByTidStatement = new AmusementDeleteByTidStatement(application);
    this.deleteByKeyStatement = new ClearStructurePithyStatement(application);
  }

  @Override
  public void insert(AmusementStructure... args) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(args);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(AmusementStructure... args) {
    int _total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      _total += updateAdapter.handleMultiple(args);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByTid(String structId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByTidStatement.acquire();
    // Android's SQLite statements reject a null passed to bindString, so a null id must go through
    // bindNull instead.
    if (structId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, structId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByTidStatement.release(_stmt);
    }
  }

  @Override
  public void clearIndigenousPithyByTid(String structId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByKeyStatement.acquire();
    if (structId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, structId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByKeyStatement.release(_stmt);
    }
  }

  @Override
  public ArrayList findAll() {
    final String _sql = "SELECT * FROM amusement_structure";
    // Zero arguments because the SQL has no placeholders; the pooled query goes back through
    // release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if
      // any of the twenty columns is missing, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdjustTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust_time");
      final int _cursorIndexOfAppellation = CursorUtil.getColumnIndexOrThrow(_cursor, "appellation");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfSvgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "svg");
      final int _cursorIndexOfMelaninSvg = CursorUtil.getColumnIndexOrThrow(_cursor, "melanin_svg");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      final int _cursorIndexOfPictureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureCount");
      final int _cursorIndexOfIndigenousPithy = CursorUtil.getColumnIndexOrThrow(_cursor, "indigenous_pithy");
      final int _cursorIndexOfPithy = CursorUtil.getColumnIndexOrThrow(_cursor, "pithy");
      final int _cursorIndexOfDaud = CursorUtil.getColumnIndexOrThrow(_cursor, "daud");
      final int _cursorIndexOfLustre = CursorUtil.getColumnIndexOrThrow(_cursor, "lustre");
      final int _cursorIndexOfMinutia = CursorUtil.getColumnIndexOrThrow(_cursor, "minutia");
      final int _cursorIndexOfTopOff = CursorUtil.getColumnIndexOrThrow(_cursor, "top_off");
      final int _cursorIndexOfCircumstance = CursorUtil.getColumnIndexOrThrow(_cursor, "circumstance");
      final int _cursorIndexOfIsTopOff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_off");
      final int _cursorIndexOfPlayGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "play_genre");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfTaskColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorId");
      final int _cursorIndexOfModifiedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTimes");
      // getCount sizes the list up front, so with three rows the capacity is 3 and adding them
      // never grows the list.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmusementStructure _item;
        _item = new AmusementStructure();
        final int _tmpId;
        // id is written through setId, while every other column goes straight into a public field.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAdjustTime;
        _tmpAdjustTime = _cursor.getLong(_cursorIndexOfAdjustTime);
        _item.adjustTime = _tmpAdjustTime;
        final String _tmpAppellation;
        // Text columns check isNull first, so an SQL NULL becomes a null field rather than
        // depending on what getString returns for it.
        if (_cursor.isNull(_cursorIndexOfAppellation)) {
          _tmpAppellation = null;
        } else {
          _tmpAppellation = _cursor.getString(_cursorIndexOfAppellation);
        }
        _item.appellation = _tmpAppellation;
        final String _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _item.tid = _tmpTemplateId;
        final String _tmpSvgPath;
        if (_cursor.isNull(_cursorIndexOfSvgPath)) {
          _tmpSvgPath = null;
        } else {
          _tmpSvgPath = _cursor.getString(_cursorIndexOfSvgPath);
        }
        _item.svg = _tmpSvgPath;
        final String _tmpMelaninSvg;
        if (_cursor.isNull(_cursorIndexOfMelaninSvg)) {
          _tmpMelaninSvg = null;
        } else {
          _tmpMelaninSvg = _cursor.getString(_cursorIndexOfMelaninSvg);
        }
        _item.melaninSvg = _tmpMelaninSvg;
        final String _tmpPdf;
        if (_cursor.isNull(_cursorIndexOfPdf)) {
          _tmpPdf = null;
        } else {
          _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
        }
        _item.pdf = _tmpPdf;
        final int _tmpPictureCount;
        // Numeric columns are read with getInt or getLong and no null check, so the field takes
        // whatever the cursor returns for that column.
        _tmpPictureCount = _cursor.getInt(_cursorIndexOfPictureCount);
        _item.pictureCount = _tmpPictureCount;
        final String _tmpIndigenousPithy;
        if (_cursor.isNull(_cursorIndexOfIndigenousPithy)) {
          _tmpIndigenousPithy = null;
        } else {
          _tmpIndigenousPithy = _cursor.getString(_cursorIndexOfIndigenousPithy);
        }
        _item.indigenousPithy = _tmpIndigenousPithy;
        final String _tmpPithy;
        if (_cursor.isNull(_cursorIndexOfPithy)) {
          _tmpPithy = null;
        } else {
          _tmpPithy = _cursor.getString(_cursorIndexOfPithy);
        }
        _item.pithy = _tmpPithy;
        final String _tmpDaud;
        if (_cursor.isNull(_cursorIndexOfDaud)) {
          _tmpDaud = null;
        } else {
          _tmpDaud = _cursor.getString(_cursorIndexOfDaud);
        }
        _item.daud = _tmpDaud;
        final String _tmpLustre;
        if (_cursor.isNull(_cursorIndexOfLustre)) {
          _tmpLustre = null;
        } else {
          _tmpLustre = _cursor.getString(_cursorIndexOfLustre);
        }
        _item.lustre = _tmpLustre;
        final String _tmpMinutia;
        if (_cursor.isNull(_cursorIndexOfMinutia)) {
          _tmpMinutia = null;
        } else {
          _tmpMinutia = _cursor.getString(_cursorIndexOfMinutia);
        }
        _item.minutia = _tmpMinutia;
        final String _tmpTopOff;
        if (_cursor.isNull(_cursorIndexOfTopOff)) {
          _tmpTopOff = null;
        } else {
          _tmpTopOff = _cursor.getString(_cursorIndexOfTopOff);
        }
        _item.topOff = _tmpTopOff;
        final int _tmpCircumstance;
        _tmpCircumstance = _cursor.getInt(_cursorIndexOfCircumstance);
        _item.circumstance = _tmpCircumstance;
        final boolean _tmpIsTopOff;
        final int _tmp;
        // is_top_off is stored as an integer: 0 maps to false and any other value to true, so both
        // 1 and 2 give true.
        _tmp = _cursor.getInt(_cursorIndexOfIsTopOff);
        _tmpIsTopOff = _tmp != 0;
        _item.isTopOff = _tmpIsTopOff;
        final int _tmpPlayGenre;
        _tmpPlayGenre = _cursor.getInt(_cursorIndexOfPlayGenre);
        _item.playGenre = _tmpPlayGenre;
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _item.md5 = _tmpMd5;
        final String _tmpTaskColorId;
        if (_cursor.isNull(_cursorIndexOfTaskColorId)) {
          _tmpTaskColorId = null;
        } else {
          _tmpTaskColorId = _cursor.getString(_cursorIndexOfTaskColorId);
        }
        _item.taskColorId = _tmpTaskColorId;
        final int _tmpModifiedTimes;
        _tmpModifiedTimes = _cursor.getInt(_cursorIndexOfModifiedTimes);
        _item.modifiedTimes = _tmpModifiedTimes;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, for example on a missing column, so neither the cursor nor
      // the pooled query is leaked; the cursor is closed before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AmusementStructure findByTid(String structId) {
    final String _sql = "SELECT * FROM amusement_structure where tid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (structId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, structId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The same name lookups as in findAll; a renamed column has to be changed in both methods,
      // or the one left behind will throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdjustTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust_time");
      final int _cursorIndexOfAppellation = CursorUtil.getColumnIndexOrThrow(_cursor, "appellation");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfSvgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "svg");
      final int _cursorIndexOfMelaninSvg = CursorUtil.getColumnIndexOrThrow(_cursor, "melanin_svg");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      final int _cursorIndexOfPictureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureCount");
      final int _cursorIndexOfIndigenousPithy = CursorUtil.getColumnIndexOrThrow(_cursor, "indigenous_pithy");
      final int _cursorIndexOfPithy = CursorUtil.getColumnIndexOrThrow(_cursor, "pithy");
      final int _cursorIndexOfDaud = CursorUtil.getColumnIndexOrThrow(_cursor, "daud");
      final int _cursorIndexOfLustre = CursorUtil.getColumnIndexOrThrow(_cursor, "lustre");
      final int _cursorIndexOfMinutia = CursorUtil.getColumnIndexOrThrow(_cursor, "minutia");
      final int _cursorIndexOfTopOff = CursorUtil.getColumnIndexOrThrow(_cursor, "top_off");
      final int _cursorIndexOfCircumstance = CursorUtil.getColumnIndexOrThrow(_cursor, "circumstance");
      final int _cursorIndexOfIsTopOff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_off");
      final int _cursorIndexOfPlayGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "play_genre");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfTaskColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColorId");
      final int _cursorIndexOfModifiedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTimes");
      final AmusementStructure _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new AmusementStructure();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAdjustTime;
        _tmpAdjustTime = _cursor.getLong(_cursorIndexOfAdjustTime);
        _result.adjustTime = _tmpAdjustTime;
        final String _tmpAppellation;
        if (_cursor.isNull(_cursorIndexOfAppellation)) {
          _tmpAppellation = null;
        } else {
          _tmpAppellation = _cursor.getString(_cursorIndexOfAppellation);
        }
        _result.appellation = _tmpAppellation;
        final String _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _result.tid = _tmpTemplateId;
        final String _tmpSvgPath;
        if (_cursor.isNull(_cursorIndexOfSvgPath)) {
          _tmpSvgPath = null;
        } else {
          _tmpSvgPath = _cursor.getString(_cursorIndexOfSvgPath);
        }
        _result.svg = _tmpSvgPath;
        final String _tmpMelaninSvg;
        if (_cursor.isNull(_cursorIndexOfMelaninSvg)) {
          _tmpMelaninSvg = null;
        } else {
          _tmpMelaninSvg = _cursor.getString(_cursorIndexOfMelaninSvg);
        }
        _result.melaninSvg = _tmpMelaninSvg;
        final String _tmpPdf;
        if (_cursor.isNull(_cursorIndexOfPdf)) {
          _tmpPdf = null;
        } else {
          _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
        }
        _result.pdf = _tmpPdf;
        final int _tmpPictureCount;
        _tmpPictureCount = _cursor.getInt(_cursorIndexOfPictureCount);
        _result.pictureCount = _tmpPictureCount;
        final String _tmpIndigenousPithy;
        if (_cursor.isNull(_cursorIndexOfIndigenousPithy)) {
          _tmpIndigenousPithy = null;
        } else {
          _tmpIndigenousPithy = _cursor.getString(_cursorIndexOfIndigenousPithy);
        }
        _result.indigenousPithy = _tmpIndigenousPithy;
        final String _tmpPithy;
        if (_cursor.isNull(_cursorIndexOfPithy)) {
          _tmpPithy = null;
        } else {
          _tmpPithy = _cursor.getString(_cursorIndexOfPithy);
        }
        _result.pithy = _tmpPithy;
        final String _tmpDaud;
        if (_cursor.isNull(_cursorIndexOfDaud)) {
          _tmpDaud = null;
        } else {
          _tmpDaud = _cursor.getString(_cursorIndexOfDaud);
        }
        _result.daud = _tmpDaud;
        final String _tmpLustre;
        if (_cursor.isNull(_cursorIndexOfLustre)) {
          _tmpLustre = null;
        } else {
          _tmpLustre = _cursor.getString(_cursorIndexOfLustre);
        }
        _result.lustre = _tmpLustre;
        final String _tmpMinutia;
        if (_cursor.isNull(_cursorIndexOfMinutia)) {
          _tmpMinutia = null;
        } else {
          _tmpMinutia = _cursor.getString(_cursorIndexOfMinutia);
        }
        _result.minutia = _tmpMinutia;
        final String _tmpTopOff;
        if (_cursor.isNull(_cursorIndexOfTopOff)) {
          _tmpTopOff = null;
        } else {
          _tmpTopOff = _cursor.getString(_cursorIndexOfTopOff);
        }
        _result.topOff = _tmpTopOff;
        final int _tmpCircumstance;
        _tmpCircumstance = _cursor.getInt(_cursorIndexOfCircumstance);
        _result.circumstance = _tmpCircumstance;
        final boolean _tmpIsTopOff;
        final int _tmp;
        // The same nonzero-is-true rule as in findAll.
        _tmp = _cursor.getInt(_cursorIndexOfIsTopOff);
        _tmpIsTopOff = _tmp != 0;
        _result.isTopOff = _tmpIsTopOff;
        final int _tmpPlayGenre;
        _tmpPlayGenre = _cursor.getInt(_cursorIndexOfPlayGenre);
        _result.playGenre = _tmpPlayGenre;
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _result.md5 = _tmpMd5;
        final String _tmpTaskColorId;
        if (_cursor.isNull(_cursorIndexOfTaskColorId)) {
          _tmpTaskColorId = null;
        } else {
          _tmpTaskColorId = _cursor.getString(_cursorIndexOfTaskColorId);
        }
        _result.taskColorId = _tmpTaskColorId;
        final int _tmpModifiedTimes;
        _tmpModifiedTimes = _cursor.getInt(_cursorIndexOfModifiedTimes);
        _result.modifiedTimes = _tmpModifiedTimes;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String findIndigenousPithyByTid(String tid) {
    final String _sql = "SELECT indigenous_pithy FROM amusement_structure where tid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (tid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool whether or not reading succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
