/*
 * Deletes the user-to-game link rows of UserGameCrossRef as transactions, either for one user id
 * or for every id in a list; the entity type is handed to BaseDao.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import app.database.entity.UserGameCrossRefEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** The links between users and their games (table UserGameCrossRef), as AppDatabase rewrites them. */
@Dao
public abstract class UserGameCrossRefDao extends BaseDao<UserGameCrossRefEntity> {

    /**
     * Removes every link whose userId equals the given id; an id with no links deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM UserGameCrossRef WHERE userId == (:userId)")
    public abstract void deleteByOwner(int userId);

    /**
     * Room expands the list into one bound parameter per id inside the IN clause.
     */
    @Transaction
    @Query("DELETE FROM UserGameCrossRef WHERE userId IN (:userIds)")
    public abstract void deleteByOwners(@NotNull List<Integer> userIds);
}
