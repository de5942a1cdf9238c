/*
 * Room DAO for the daud_info table, whose rows are selected by mss_id and by daud_id; Room
 * generates the implementation from these annotations.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface DaudInfoDao {
    @Insert
    void insertAll(DaudInfo... tasks);

    /**
     * The parameter order differs from the placeholder order, but Room binds by name, so blockId
     * fills daud_id and taskId fills mss_id.
     */
    @Query("SELECT * FROM daud_info where mss_id=:taskId and daud_id=:blockId limit 1")
    DaudInfo findByTaskAndBlock(int blockId, String taskId);

    @Query("DELETE FROM daud_info where mss_id=:taskId")
    void deleteDaudByTaskId(String taskId);

    @Query("DELETE FROM daud_info")
    void deleteAllDaud();

    @Query("SELECT * FROM daud_info where mss_id=:taskId")
    DaudInfo findDaudByTaskId(String taskId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateAll(DaudInfo... userInfo);
}
