/*
 * Room DAO for user rows. It streams one user either as a UserEntity or as a UserFull, and streams
 * several users by id. It deletes one user or all users through Completables that run when
 * subscribed.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import app.database.entity.UserEntity;
import app.database.entity.UserFull;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class UserDao extends BaseDao<UserEntity> {

    @NotNull
    @Query("DELETE FROM user")
    public abstract Completable deleteAll();

    @Transaction
    @NotNull
    @Query("SELECT * FROM user WHERE userId == :userId")
    public abstract Flowable<UserFull> observeUserWithDetails(int userId);

    @NotNull
    @Query("SELECT * FROM user WHERE userId == :userId")
    public abstract Flowable<UserEntity> observeUser(int userId);

    /**
     * Ids that have no user row are simply absent from the emitted list.
     */
    @NotNull
    @Query("SELECT * FROM user WHERE userId IN (:userIds)")
    public abstract Flowable<List<UserFull>> observeByIds(@NotNull List<Integer> userIds);

    @NotNull
    @Query("DELETE FROM user WHERE user.userId == :userId")
    public abstract Completable deleteById(int userId);

}
