/*
 * Turns an AmusementStructure into the parameters of a 21-placeholder UPDATE OR REPLACE on
 * amusement_structure. Room compiles the statement from createQuery and calls bind once per
 * entity, so the placeholder order in the SQL and the bind indices must stay in step. Parameters 1
 * to 20 set every column, including id itself, and parameter 21 picks the row by that same id.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AmusementStructureUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   @Override
   public final String createQuery() {
      // OR REPLACE means a constraint conflict during the update removes the conflicting row
      // instead of failing the statement.
      return "UPDATE OR REPLACE `amusement_structure` SET `id` = ?,`adjust_time` = ?,`appellation` = ?,`tid` = ?,`svg` = ?,`melanin_svg` = ?,`pdf` = ?,`pictureCount` = ?,`indigenous_pithy` = ?,`pithy` = ?,`daud` = ?,`lustre` = ?,`minutia` = ?,`top_off` = ?,`circumstance` = ?,`is_top_off` = ?,`play_genre` = ?,`md5` = ?,`taskColorId` = ?,`modifiedTimes` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Any entity that is not an AmusementStructure fails here with ClassCastException.
      AmusementStructure structure = (AmusementStructure)entity;
      statement.bindLong(1, structure.getId());
      statement.bindLong(2, structure.adjustTime);
      // Each nullable String field is bound with bindNull when it is null, so the column is stored
      // as SQL NULL rather than passed to bindString.
      if (structure.appellation == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, structure.appellation);
      }

      if (structure.tid == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, structure.tid);
      }

      if (structure.svg == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, structure.svg);
      }

      if (structure.melaninSvg == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, structure.melaninSvg);
      }

      if (structure.pdf == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, structure.pdf);
      }

      statement.bindLong(8, structure.pictureCount);
      if (structure.indigenousPithy == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, structure.indigenousPithy);
      }

      if (structure.pithy == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, structure.pithy);
      }

      if (structure.daud == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, structure.daud);
      }

      if (structure.lustre == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, structure.lustre);
      }

      if (structure.minutia == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, structure.minutia);
      }

      if (structure.topOff == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, structure.topOff);
      }

      // Primitive fields cannot be null, so they are bound directly with no null check.
      statement.bindLong(15, structure.circumstance);
      // SQLite has no boolean type, so isTopOff is stored as 1 for true and 0 for false.
      statement.bindLong(16, (long)(structure.isTopOff ? 1 : 0));
      statement.bindLong(17, structure.playGenre);
      if (structure.md5 == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, structure.md5);
      }

      if (structure.taskColorId == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, structure.taskColorId);
      }

      statement.bindLong(20, structure.modifiedTimes);
      // The WHERE id takes the same value as parameter 1, so the id column is written back to
      // itself and the row keeps its key.
      statement.bindLong(21, structure.getId());
   }

   public AmusementStructureUpdateAdapter(AppRoom room) {
      super(room);
   }
}
