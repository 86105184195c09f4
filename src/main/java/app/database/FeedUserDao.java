/*
 * Room DAO for feedUser rows, each carrying an isViewed flag per userId. Reads join feedUser with
 * user into FeedUserFull lists or count unviewed rows. Writes set the flag for one user, mark
 * every row viewed, or delete all rows, one user's row, or only the viewed rows. Its upsert never
 * overwrites an existing row's other columns.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import app.database.entity.FeedUserEntity;
import app.database.entity.FeedUserFull;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract class FeedUserDao extends BaseDao<FeedUserEntity> {

  @NotNull
  @Query("SELECT COUNT(*) FROM feedUser WHERE NOT isViewed")
  public abstract Flowable<Integer> countUnviewed();

  @Transaction
  @Query("SELECT * FROM feedUser JOIN user ON user.userId == feedUser.userId")
  public abstract @NotNull Flowable<List<FeedUserFull>> observeAllWithUser();

  /**
   * Inserts a single item. If it already exists, only its isViewed value is updated.
   */
  @Override
  @Transaction
  public void upsert(@NotNull FeedUserEntity item) {
    // The lookup by userId chooses between a flag-only update and a full insert; both run in one
    // transaction.
    FeedUserEntity user = getByUser(item.userId);
    if (user != null) {
      setViewed(item.userId, item.isViewed);
    } else {
      insert(item);
    }
  }

  @Query("SELECT * FROM feedUser WHERE feedUser.userId == :id")
  public abstract @Nullable FeedUserEntity getByUser(int id);

  @Query("UPDATE feedUser SET isViewed = :isViewed WHERE userId == :userId")
  public abstract void setViewed(int userId, boolean isViewed);

  /**
   * The Single emits how many rows changed, so 0 means every row was already viewed.
   */
  @Query("UPDATE feedUser SET isViewed = 1 WHERE NOT isViewed")
  public abstract @NotNull Single<Integer> markAllViewed();

  @Query("DELETE FROM feedUser")
  public abstract @NotNull Completable deleteAll();

  @Query("DELETE FROM feedUser WHERE userId == :id")
  public abstract @NotNull Completable deleteByUser(int id);

  /**
   * isViewed is tested as a boolean here, so every row with a non-zero flag is deleted.
   */
  @Query("DELETE FROM feedUser WHERE isViewed")
  public abstract @NotNull Completable deleteViewed();

}
