/*
 * Room DAO for friends rows, each tagged with an integer type. Queries filter by type to return
 * ids, counts or rows, or join user to build UserFull lists. Writes prune one type down to a kept
 * id set, delete all rows or one user's rows, and upsert after a lookup by userId.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import app.database.entity.FriendEntity;
import app.database.entity.UserFull;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract class FriendDao extends BaseDao<FriendEntity> {

  @Query("SELECT f.userId FROM friends f WHERE type == :type")
  public abstract @NotNull Flowable<List<Integer>> observeUserIdsByType(int type);

  @Transaction
  @Query("SELECT * FROM friends JOIN user ON  user.userId == friends.userId")
  public abstract @NotNull Flowable<List<UserFull>> observeAllWithUser();

  @NotNull
  @Query("SELECT COUNT(*) FROM friends WHERE type == :type")
  public abstract Flowable<Integer> countByType(int type);

  @Query("SELECT * FROM friends WHERE type == :type")
  public abstract @NotNull Flowable<List<FriendEntity>> observeByType(int type);

  /**
   * Deletes only rows of the given type whose userId is missing from idsToSave; for stored ids 4
   * and 5 and idsToSave [5], only 4 is removed.
   */
  @Query("DELETE FROM friends WHERE type == :type AND NOT userId IN (:idsToSave)")
  public abstract @NotNull Completable deleteByTypeExcept(int type, @NotNull List<Integer> idsToSave);

  @Override
  @Transaction
  public void upsert(@NotNull FriendEntity item) {
    // getByUser ignores type, so an existing row for this userId is overwritten with the item's
    // type and columns even if it was stored under another type.
    FriendEntity user = getByUser(item.userId);
    if (user != null) {
      update(item);
    } else {
      insert(item);
    }
  }

  @Query("SELECT * FROM friends WHERE friends.userId == :id")
  public abstract @Nullable FriendEntity getByUser(int id);

  @Query("DELETE FROM friends")
  public abstract @NotNull Completable deleteAll();

  @Query("DELETE FROM friends WHERE userId == :id")
  public abstract @NotNull Completable deleteByUser(int id);

}
