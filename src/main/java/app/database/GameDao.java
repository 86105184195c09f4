/*
 * Read-only Room queries over game rows, each returned as a Flowable: all games, the games linked
 * to a user through UserGameCrossRef ordered by id, and one game by its string gameId.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;

import app.database.entity.GameEntity;

import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class GameDao extends BaseDao<GameEntity> {

    @NotNull
    @Query("SELECT * FROM game")
    public abstract Flowable<List<GameEntity>> observeAll();

    /**
     * The join keeps only games whose gameId has a UserGameCrossRef row for this userId.
     */
    @NotNull
    @Query("SELECT * FROM game JOIN UserGameCrossRef ON (`UserGameCrossRef`.gameId == `game`.gameId) WHERE `UserGameCrossRef`.userId=:userId ORDER BY id ASC")
    public abstract Flowable<List<GameEntity>> observeByUser(int userId);

    @NotNull
    @Query("SELECT * FROM game WHERE gameId=:gameId")
    public abstract Flowable<GameEntity> observeById(@NotNull String gameId);

}
