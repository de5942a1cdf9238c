/*
 * Exercises the database behind AmusementCache, whose structure rows are keyed by tid, and
 * AppCacheHolder, whose region rows are keyed by task id. Both tests null the static
 * AppRoom.INSTANCE so that the next cache opens the database anew. The first test also closes and
 * clears it mid-way, proving that rows survive a reopen of the color.db file.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.room.AppRoom;
import app.setup.MainApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picture's structure and its regions' fill state are kept in the app's database file. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    @Before
    public void freshDatabase() {
        // Each test has its own app folder, so the database is built anew in it.
        AppRoom.INSTANCE = null;
    }

    private static AmusementStructure structure(String tid, String md5) {
        // Only tid and md5 are set; every other field keeps its default.
        AmusementStructure structure = new AmusementStructure();
        structure.tid = tid;
        structure.md5 = md5;
        return structure;
    }

    @Test
    public void savedRowsAreFoundAfterTheDatabaseIsReopened() {
        // The rows are written through fresh cache objects that are then dropped, so the later
        // reads cannot come from those objects.
        new AmusementCache().saveStructure(structure("t1", "m1"));
        DaudInfo region = new DaudInfo();
        region.setMSSId("t1");
        region.setDaudId(7);
        region.setFilled(true);
        new AppCacheHolder().cache.insertAll(region);
        // The database is the file color.db in the app's database folder, so it outlives the Room
        // object.
        assertTrue(MainApplication.instance.getDatabasePath("color.db").exists());

        // Closing and clearing INSTANCE makes the two constructors below open color.db again, so
        // each find reads what was written to the file.
        AppRoom.INSTANCE.close();
        AppRoom.INSTANCE = null;
        AmusementCache cache = new AmusementCache();
        AppCacheHolder holder = new AppCacheHolder();
        assertEquals("m1", cache.repository.findByTid("t1").md5);
        assertEquals(1, cache.repository.findAll().size());
        // findByTaskAndBlock takes the region id first and the task id second.
        assertTrue(holder.cache.findByTaskAndBlock(7, "t1").isFilled());
        assertNotNull(holder.cache.findDaudByTaskId("t1"));
    }

    @Test
    public void savingATidAgainUpdatesItsRowAndDeletingByTidRemovesBoth() {
        AmusementCache cache = new AmusementCache();
        AppCacheHolder holder = new AppCacheHolder();
        cache.saveStructure(structure("t1", "m1"));
        cache.saveStructure(structure("t2", "m2"));
        // A second save of t1 replaces its row, so two rows remain and t1's md5 becomes m3.
        cache.saveStructure(structure("t1", "m3"));
        DaudInfo region = new DaudInfo();
        region.setMSSId("t1");
        // The region has only its task id set, which gives deleteDaudByTaskId a row to remove.
        holder.cache.insertAll(region);

        assertEquals(2, cache.repository.findAll().size());
        assertEquals("m3", cache.repository.findByTid("t1").md5);

        // The structure row and the region rows are removed by two separate calls, one per table.
        cache.repository.deleteByTid("t1");
        holder.cache.deleteDaudByTaskId("t1");
        assertNull(cache.repository.findByTid("t1"));
        // After the deletes both lookups give null, not an empty result.
        assertNull(holder.cache.findDaudByTaskId("t1"));
        // Deleting t1 leaves t2's row untouched.
        assertEquals("m2", cache.repository.findByTid("t2").md5);

        cache.repository.deleteAll();
        // deleteAll empties the structure table entirely.
        assertEquals(0, cache.repository.findAll().size());
    }
}
