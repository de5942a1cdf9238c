/*
 * Keeps one shared store for AmusementStructure records. Building the single instance creates the
 * gc and gc/pictureIntegration folders under the app root, makes sure the Room database exists and
 * keeps its DAO. saveStructure then inserts a record, or overwrites the stored one that has the
 * same tid.
 */
package tracking;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.room.AppRoom;

import FileUtils.AppPaths;
import com.blankj.utilcode.util.FileUtils;

import app.amusement.dao.AmusementStructureDao;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.ArrayList;

public final class AmusementCache {

    /**
     * Class-initialization holder: INSTANCE is built once, on the first access to AmusementHolder,
     * and the JVM makes that creation thread-safe.
     */
    public static final class AmusementHolder {
        public static final AmusementCache INSTANCE = new AmusementCache();
    }

    public final AmusementStructureDao repository;

    public AmusementCache() {
        new ArrayList();

        String separator = File.separator;
        StringBuilder sb = new StringBuilder().append(AppPaths.getRootDir());
        // Appends to sb itself, so for a root R the result is R + separator + "gc"; the next lines
        // add the pictureIntegration subfolder under it.
        String basePath = ComposeHelper.concatTwo(sb, separator, "gc");
        // createOrExistsDir leaves an existing folder as it is, so building the instance again
        // does not fail on folders that are already there.
        FileUtils.createOrExistsDir(basePath);
        FileUtils.createOrExistsDir(basePath + separator + "pictureIntegration");

        // Double-checked creation of the database: the lock is taken only while AppRoom.INSTANCE
        // is still null, and the second check stops two threads from building it twice.
        if (AppRoom.INSTANCE == null) {
            synchronized (AppRoom.class) {
                if (AppRoom.INSTANCE == null) {
                    AppRoom.INSTANCE = AppRoom.buildDatabase();
                }
            }
        }
        this.repository = AppRoom.INSTANCE.amusementStructureDao();
    }

    /**
     * Null is ignored. The time stamp is set before the lookup, so both the insert and the update
     * store the current save time.
     */
    public final void saveStructure(AmusementStructure structure) {
        if (structure == null) {
            return;
        }

        structure.adjustTime = System.currentTimeMillis();
        AmusementStructure cached = this.repository.findByTid(structure.tid);

        if (cached == null) {
            this.repository.insert(structure);
        } else {
            // Copying the stored row's id onto the incoming object makes the update address the
            // row already found by tid.
            structure.setId(cached.getId());
            int updateCount = this.repository.update(structure);
            LogUtils.d("updateResourceInfo: " + updateCount);
        }
    }
}
