/*
 * Holds one shared DaudInfoDao taken from the app's Room database, creating that database first,
 * under a lock with a double check, if nothing has built it yet.
 */
package tracking;

import JalraFen.GC9Gc9G9.room.AppRoom;

import app.amusement.dao.DaudInfoDao;

public final class AppCacheHolder {

    public static final class RoomHolder {
        public static final AppCacheHolder INSTANCE = new AppCacheHolder();
    }

    public final DaudInfoDao cache;

    public AppCacheHolder() {
        if (AppRoom.INSTANCE == null) {
            synchronized (AppRoom.class) {
                if (AppRoom.INSTANCE == null) {
                    AppRoom.INSTANCE = AppRoom.buildDatabase();
                }
            }
        }
        this.cache = AppRoom.INSTANCE.daudInfoDao();
    }
}
