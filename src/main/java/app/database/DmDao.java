/*
 * Room DAO for dm rows, each scoped by ownerUserId. It offers counts and lists as Flowables that
 * re-emit on table changes, a Completable that removes one userId's rows for an owner, and a
 * blocking prune that keeps a given id set.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;

import app.database.entity.DmEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class DmDao extends BaseDao<DmEntity> {

  @Query("DELETE FROM `dm` WHERE ownerUserId=:ownerUserId AND userId=:userId")
  public abstract @NotNull Completable deleteByUser(int ownerUserId, int userId);

  @Query("SELECT COUNT(userId) FROM `dm` WHERE ownerUserId=:ownerUserId")
  public abstract @NotNull Flowable<Integer> observeCount(int ownerUserId);

  /**
   * Counts only the owner's rows whose isSeen is 0.
   */
  @Query("SELECT COUNT(userId) FROM `dm` WHERE ownerUserId=:ownerUserId AND isSeen = 0")
  public abstract @NotNull Flowable<Integer> observeUnseenCount(int ownerUserId);

  @Query("SELECT * FROM `dm` WHERE ownerUserId=:ownerUserId")
  public abstract @NotNull Flowable<List<DmEntity>> observeByOwner(int ownerUserId);

  @Query("SELECT * FROM `dm` WHERE ownerUserId=:ownerUserId AND userId=:fromUserId")
  public abstract @NotNull Flowable<List<DmEntity>> observeByOwnerAndUser(int ownerUserId, int fromUserId);


  /**
   * Keeps the owner's rows whose userId is in idsToSave and deletes the rest, leaving other owners
   * untouched; stored ids 1, 2, 3 with idsToSave [2] leave only 2.
   */
  @Query("DELETE FROM `dm` WHERE ownerUserId=:ownerUserId AND NOT userId IN (:idsToSave)")
  public abstract void deleteExcept(int ownerUserId, @NotNull List<Integer> idsToSave);

}
