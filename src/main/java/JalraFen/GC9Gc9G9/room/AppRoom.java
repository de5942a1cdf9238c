/*
 * Declares the encrypted Room database for the two entity tables at schema version 2, with a
 * hand-written migration from version 1 and a builder that opens the file through SQLCipher.
 */
package JalraFen.GC9Gc9G9.room;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.setup.MainApplication;

import app.amusement.dao.AmusementStructureDao;
import app.amusement.dao.DaudInfoDao;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

@Database(entities = {AmusementStructure.class, DaudInfo.class}, version = 2, exportSchema = false)
public abstract class AppRoom extends RoomDatabase {

    // 单例模式
    public volatile static AppRoom INSTANCE;

    // 修改主表
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds the two version 2 columns. SQLite rejects adding a NOT NULL column without a
            // non-null default, so modifiedTimes needs DEFAULT 0, and existing rows take 0. The
            // types and nullability must agree with what the implementation class validates.
            database.execSQL("ALTER TABLE amusement_structure  ADD COLUMN taskColorId TEXT");
            database.execSQL("ALTER TABLE amusement_structure  ADD COLUMN modifiedTimes INTEGER Not Null DEFAULT 0");
        }
    };

    // 获取主表的 DAO
    public abstract AmusementStructureDao amusementStructureDao();

    // 获取子表的 DAO
    public abstract DaudInfoDao daudInfoDao();

    // 创建数据库
    public static AppRoom buildDatabase() {

        // 读取明文密码
        byte[] bytes = SQLiteDatabase.getBytes("YOUR_DB_PASSPHRASE".toCharArray());

        // 创建加密对象
        SupportFactory factory = new SupportFactory(bytes);

        // 创建数据库
        return Room.databaseBuilder(MainApplication.instance, AppRoom.class, "color.db")
                .openHelperFactory(factory) // 加密
                .allowMainThreadQueries() // 允许在主线程操作数据库
                .addMigrations(MIGRATION_1_2) // 修改版本
                .fallbackToDestructiveMigration()
                .build();
    }

}
