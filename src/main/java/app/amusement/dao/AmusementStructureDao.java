/*
 * Declares Room access to the amusement_structure table, keyed by tid in most queries; Room builds
 * the implementation from these annotations.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.ArrayList;

@Dao
public interface AmusementStructureDao {
   @Insert
   void insert(AmusementStructure... structures);

   /**
    * limit 1 returns at most one row, so if a tid appears twice only one row comes back.
    */
   @Query("SELECT * FROM amusement_structure where tid=:tid limit 1")
   AmusementStructure findByTid(String tid);

   @Query("SELECT * FROM amusement_structure")
   ArrayList findAll();

   @Query("SELECT indigenous_pithy FROM amusement_structure where tid=:tid limit 1")
   String findIndigenousPithyByTid(String tid);

   /**
    * onConflict 1 is Room's REPLACE strategy, matching the UPDATE OR REPLACE in
    * AmusementStructureUpdateAdapter.
    */
   @Update(onConflict = 1)
   int update(AmusementStructure... structures);

   @Query("DELETE FROM amusement_structure where tid=:tid")
   void deleteByTid(String tid);

   /**
    * Resets the row in place rather than deleting it, so tid and the other columns survive.
    */
   @Query("update amusement_structure set indigenous_pithy = null, is_top_off = 0, pictureCount = 0 where tid=:tid")
   void clearIndigenousPithyByTid(String tid);

   @Query("DELETE FROM amusement_structure")
   void deleteAll();
}
