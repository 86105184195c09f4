/*
 * Room DAO for photo rows that adds deletion of all photos of one owner, or of every owner in a
 * list, to the inherited insert, update and upsert methods.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import app.database.entity.PhotoEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class PhotoDao extends BaseDao<PhotoEntity> {

  @Transaction
  @Query("DELETE FROM photo WHERE ownerUserId == (:userId)")
  public abstract void deleteByOwner(int userId);

  @Transaction
  @Query("DELETE FROM photo where ownerUserId IN (:userIds)")
  public abstract void deleteByOwners(@NotNull List<Integer> userIds);

}
