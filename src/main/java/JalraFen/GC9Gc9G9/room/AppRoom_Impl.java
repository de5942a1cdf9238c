/*
 * Implements the database declared by AppRoom: lazily built DAO singletons, clearing of both
 * tables, change tracking, and the open helper Room uses to create, drop, open and validate the
 * schema. createOpenHelper wraps a version 2 delegate in a RoomOpenHelper and builds the SQLite
 * helper from the factory in the configuration. When the database is built through
 * AppRoom.buildDatabase, that factory is the SQLCipher one. On open, Room compares the identity
 * hash stored in room_master_table with the one passed here, runs migrations when versions differ,
 * and calls onValidateSchema to check each table column by column.
 */
package JalraFen.GC9Gc9G9.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.amusement.dao.AmusementStructureDao;
import app.amusement.dao.AmusementStructureDaoImpl;
import app.amusement.dao.DaudInfoDao;
import app.amusement.dao.DaudInfoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// room 生成的类
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoom_Impl extends AppRoom {

    // 默认值
    public static final int DEFAULT_ZERO = 0;

    // DAO 实现类
    public volatile AmusementStructureDaoImpl appStructureDao = null;
    // Both DAO fields are volatile, so the unlocked null check in the getters sees a fully built
    // object published by another thread.
    public volatile DaudInfoDaoImpl daudInfoDao = null;

    // 操作主表的 DAO
    @Override
    public AmusementStructureDao amusementStructureDao() {
        // This is double-checked locking. Once the DAO is built, the fast path returns it without
        // locking. Inside the lock the check repeats, so two threads that both passed the first
        // check still create only one instance.
        if (appStructureDao != null) {
            return appStructureDao;
        } else {
            synchronized (this) {
                if (appStructureDao == null) {
                    appStructureDao = new AmusementStructureDaoImpl(this);
                }
                return appStructureDao;
            }
        }
    }

    // 操作子表的 DAO
    @Override
    public DaudInfoDao daudInfoDao() {
        // Uses the same pattern as the other getter and locks the same database object, so the two
        // getters block each other while either one is building.
        if (daudInfoDao != null) {
            return daudInfoDao;
        } else {
            synchronized (this) {
                if (daudInfoDao == null) {
                    daudInfoDao = new DaudInfoDaoImpl(this);
                }
                return daudInfoDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room skips this check when main-thread queries are allowed, as buildDatabase sets.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `amusement_structure`");
            _db.execSQL("DELETE FROM `daud_info`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; if a delete
            // threw, the rows stay.
            super.endTransaction();
            // The full WAL checkpoint moves the committed deletes into the main file before VACUUM
            // rebuilds it smaller.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still has
            // an outer one open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // 获取数据库自动生成的追踪器
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only the two named
        // tables are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "amusement_structure","daud_info");
    }

    // 创建数据库
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 创建创建，新增，销毁的回调
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Creates the full version 2 layout, including taskColorId and modifiedTimes, so a
            // fresh database never needs MIGRATION_1_2.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `amusement_structure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adjust_time` INTEGER NOT NULL, `appellation` TEXT, `tid` TEXT, `svg` TEXT, `melanin_svg` TEXT, `pdf` TEXT, `pictureCount` INTEGER NOT NULL, `indigenous_pithy` TEXT, `pithy` TEXT, `daud` TEXT, `lustre` TEXT, `minutia` TEXT, `top_off` TEXT, `circumstance` INTEGER NOT NULL, `is_top_off` INTEGER NOT NULL, `play_genre` INTEGER NOT NULL, `md5` TEXT, `taskColorId` TEXT, `modifiedTimes` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `daud_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mss_id` TEXT, `daud_id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `color` TEXT, `filling` INTEGER NOT NULL, `filled` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `textMaxSize` REAL NOT NULL, `txtSize` REAL NOT NULL, `txt` TEXT)");
                // room_master_table holds a single row with id 42 carrying the identity hash. That
                // hash must equal the identity hash passed to RoomOpenHelper below, or Room treats
                // the schema as changed on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d604cb83a105ce70d739e93a0f3624f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets the drop succeed even when a table is already missing.
                _db.execSQL("DROP TABLE IF EXISTS `amusement_structure`");
                _db.execSQL("DROP TABLE IF EXISTS `daud_info`");
                // Runs during a destructive migration. After both tables are dropped, each
                // registered callback gets onDestructiveMigration, and Room then creates the
                // tables again.
                if (mCallbacks != null) {
                    for (int _i = DEFAULT_ZERO, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a brand-new file and passes the database to each
                // registered callback's onCreate.
                if (mCallbacks != null) {
                    for (int _i = DEFAULT_ZERO, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is stored and the invalidation tracker set up before the callbacks
                // run, so a callback's onOpen can already query and observe changes.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = DEFAULT_ZERO, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are dropped before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Builds the expected layout of each table and compares it with what TableInfo.read
            // finds in the file. The first mismatch returns false with both layouts in the
            // message, and Room then refuses to open the database. amusement_structure is checked
            // first, and daud_info is not read at all if the first table already failed.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 20 equals the number of columns put below.
                final HashMap<String, TableInfo.Column> _columnsAmusementStructure = new HashMap<>(20);
                // The arguments are name, SQL type, not-null flag, primary-key position and
                // default. id is at position 1, and every other column uses 0, meaning it is not
                // part of the key.
                _columnsAmusementStructure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("adjust_time", new TableInfo.Column("adjust_time", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("appellation", new TableInfo.Column("appellation", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("tid", new TableInfo.Column("tid", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("svg", new TableInfo.Column("svg", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("melanin_svg", new TableInfo.Column("melanin_svg", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("pdf", new TableInfo.Column("pdf", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("pictureCount", new TableInfo.Column("pictureCount", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("indigenous_pithy", new TableInfo.Column("indigenous_pithy", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("pithy", new TableInfo.Column("pithy", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("daud", new TableInfo.Column("daud", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("lustre", new TableInfo.Column("lustre", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("minutia", new TableInfo.Column("minutia", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("top_off", new TableInfo.Column("top_off", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("circumstance", new TableInfo.Column("circumstance", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("is_top_off", new TableInfo.Column("is_top_off", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("play_genre", new TableInfo.Column("play_genre", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("md5", new TableInfo.Column("md5", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAmusementStructure.put("taskColorId", new TableInfo.Column("taskColorId", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                // modifiedTimes is expected to be NOT NULL, matching both createAllTables and the
                // migration, so upgraded and fresh files declare the same type and nullability.
                _columnsAmusementStructure.put("modifiedTimes", new TableInfo.Column("modifiedTimes", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));

                final HashSet<TableInfo.ForeignKey> _foreignKeysAmusementStructure = new HashSet<>(0);

                final HashSet<TableInfo.Index> _indicesAmusementStructure = new HashSet<>(0);

                final TableInfo _infoAmusementStructure = new TableInfo("amusement_structure", _columnsAmusementStructure, _foreignKeysAmusementStructure, _indicesAmusementStructure);

                // TableInfo.read reads the actual columns, foreign keys and indices of the table
                // from the open database.
                final TableInfo _existingAmusementStructure = TableInfo.read(_db, "amusement_structure");

                if (!_infoAmusementStructure.equals(_existingAmusementStructure)) {
                    return new RoomOpenHelper.ValidationResult(false, "amusement_structure(JalraFen.GC9Gc9G9.entity.AmusementStructure).\n"
                            + " Expected:\n" + _infoAmusementStructure + "\n"
                            + " Found:\n" + _existingAmusementStructure);
                }

                // The capacity of 12 equals the twelve daud_info columns.
                final HashMap<String, TableInfo.Column> _columnsDaudInfo = new HashMap<>(12);
                _columnsDaudInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("mss_id", new TableInfo.Column("mss_id", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("daud_id", new TableInfo.Column("daud_id", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("number", new TableInfo.Column("number", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("color", new TableInfo.Column("color", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("filling", new TableInfo.Column("filling", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("filled", new TableInfo.Column("filled", "INTEGER", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                // x, y, textMaxSize and txtSize are the only REAL columns, and all four must be
                // NOT NULL in the file.
                _columnsDaudInfo.put("x", new TableInfo.Column("x", "REAL", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("y", new TableInfo.Column("y", "REAL", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("textMaxSize", new TableInfo.Column("textMaxSize", "REAL", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("txtSize", new TableInfo.Column("txtSize", "REAL", true, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaudInfo.put("txt", new TableInfo.Column("txt", "TEXT", false, DEFAULT_ZERO, null, TableInfo.CREATED_FROM_ENTITY));

                final HashSet<TableInfo.ForeignKey> _foreignKeysDaudInfo = new HashSet<>(0);

                final HashSet<TableInfo.Index> _indicesDaudInfo = new HashSet<>(0);

                final TableInfo _infoDaudInfo = new TableInfo("daud_info", _columnsDaudInfo, _foreignKeysDaudInfo, _indicesDaudInfo);

                final TableInfo _existingDaudInfo = TableInfo.read(_db, "daud_info");

                if (!_infoDaudInfo.equals(_existingDaudInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "daud_info(JalraFen.GC9Gc9G9.entity.DaudInfo).\n"
                            + " Expected:\n" + _infoDaudInfo + "\n"
                            + " Found:\n" + _existingDaudInfo);
                }
                // Reached only when both tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8d604cb83a105ce70d739e93a0f3624f", "78f931538c5bfbdb2b300b4b49dd31cd");
        // The name and callback come from here, while the helper itself comes from the factory in
        // the configuration, so whatever that factory produces is what opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto migrations; the only upgrade path is MIGRATION_1_2 from AppRoom.
        return Arrays.asList();
    }

    // 获取自动迁移所需的规格类
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are needed, so an empty set is returned.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    // 每个 DAO 需要的类型转换器
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Neither DAO uses type converters, so each one maps to an empty list.
        _typeConvertersMap.put(AmusementStructureDao.class, Collections.emptyList());
        _typeConvertersMap.put(DaudInfoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
