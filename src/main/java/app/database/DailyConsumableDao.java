/*
 * Room DAO that reads one user's dailyConsumables rows, either once as a blocking list or as a
 * Flowable that emits the list again whenever the table changes.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;

import app.database.entity.DailyConsumablesEntity;

import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class DailyConsumableDao extends BaseDao<DailyConsumablesEntity> {

    @NotNull
    @Query("SELECT * FROM dailyConsumables WHERE userId == :userId")
    public abstract Flowable<List<DailyConsumablesEntity>> observeByUser(int userId);

    @NotNull
    @Query("SELECT * FROM dailyConsumables WHERE userId == :userId")
    public abstract List<DailyConsumablesEntity> getByUser(int userId);

}
