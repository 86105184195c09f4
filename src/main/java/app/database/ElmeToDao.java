/*
 * Room DAO for elmeTo rows keyed by userId and joined to user rows to yield UserFull lists. Its
 * upsert replaces the inherited insert-first approach with a lookup by userId, followed by an
 * update or an insert in the same transaction.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import app.database.entity.ElmeToEntity;
import app.database.entity.UserFull;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract class ElmeToDao extends BaseDao<ElmeToEntity> {

  @NotNull
  @Query("SELECT COUNT(*) FROM elmeTo")
  public abstract Flowable<Integer> countAll();

  @Transaction
  @Query("SELECT * FROM elmeTo JOIN user ON  user.userId == elmeTo.userId")
  public abstract @NotNull Flowable<List<UserFull>> observeAll();

  @Transaction
  @Query("SELECT * FROM elmeTo JOIN user ON  user.userId == elmeTo.userId LIMIT :limit")
  public abstract @NotNull Flowable<List<UserFull>> getPreview(int limit);

  /**
   * Default-argument bridge for getPreview. Bit 0 of i2 selects the default limit of 3, so
   * getPreview$default(dao, 0, 1, null) calls getPreview(3). A non-null obj is refused with
   * UnsupportedOperationException.
   */
  public static /* synthetic */ Flowable getPreview$default(
      ElmeToDao elmeToDao,
      int i,
      int i2,
      Object obj
  ) {
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPreview");
    }
    if ((i2 & 1) != 0) {
      i = 3;
    }
    return elmeToDao.getPreview(i);
  }

  @Override
  @Transaction
  public void upsert(@NotNull ElmeToEntity item) {
    // A null lookup means no row exists for this userId yet, so the item is inserted; otherwise
    // update overwrites the whole row.
    ElmeToEntity user = getByUser(item.userId);
    if (user != null) {
      update(item);
    } else {
      insert(item);
    }
  }

  @Query("SELECT * FROM elmeTo WHERE elmeTo.userId == :id")
  public abstract @Nullable ElmeToEntity getByUser(int id);

  @Query("DELETE FROM elmeTo")
  public abstract @NotNull Completable deleteAll();

  @Query("DELETE FROM elmeTo WHERE userId == :id")
  public abstract @NotNull Completable deleteByUser(int id);

}
