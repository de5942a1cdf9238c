/*
 * Room deletion adapter for amusement_structure that removes rows by primary key: createQuery
 * supplies the SQL and bind fills its single placeholder from each entity's id.
 */
package app.amusement.dao;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.room.AppRoom;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AmusementStructureDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public AmusementStructureDeleteAdapter(AppRoom appDatabase_Impl) {
    super(appDatabase_Impl);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `amusement_structure` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object entity) {
    // The cast throws ClassCastException for any entity that is not an AmusementStructure.
    final AmusementStructure _entity = (AmusementStructure) entity;
    statement.bindLong(1, _entity.getId());
  }
}
