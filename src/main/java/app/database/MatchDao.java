/*
 * Room DAO for match rows, scoped by ownerUserId and identified within an owner by userId, with
 * chatId linking a row to its chat. Lists are ordered by updatedAt. updateLastMessage rewrites the
 * preview text and the time for a chat, so that ordering follows new messages.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;

import app.database.entity.MatchEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class MatchDao extends BaseDao<MatchEntity> {

  @Query("SELECT * FROM `match` WHERE ownerUserId=:ownerUserId ORDER BY updatedAt")
  public abstract @NotNull Flowable<List<MatchEntity>> observeAllByOwner(int ownerUserId);

  /**
   * A chat counts as unseen only when isChatSeen is 0 and lastUpdaterId equals the matched userId,
   * so rows last updated by anyone else are never counted.
   */
  @Query("SELECT COUNT(userId) FROM `match` WHERE ownerUserId=:ownerUserId AND ((isChatSeen=0 AND lastUpdaterId == userId))")
  public abstract @NotNull Flowable<Integer> countUnseenChats(int ownerUserId);

  @Query("SELECT * FROM `match` WHERE ownerUserId=:ownerUserId AND userId=:userId")
  public abstract @NotNull Flowable<MatchEntity> observeByUser(int ownerUserId, int userId);

  /**
   * Runs the same query as observeByUser and also returns the row as a Flowable.
   */
  @Query("SELECT * FROM `match` WHERE ownerUserId=:ownerUserId AND userId=:userId")
  public abstract @NotNull Flowable<MatchEntity> getByUser(int ownerUserId, int userId);

  /**
   * Deletes the owner's rows whose userId is not in idsToSave, leaving other owners' rows
   * untouched.
   */
  @Query("DELETE FROM `match` WHERE ownerUserId=:ownerUserId AND NOT userId IN (:idsToSave)")
  public abstract void deleteExcept(int ownerUserId, @NotNull List<Integer> idsToSave);

  @Query("UPDATE `match` SET lastMessage=:content, updatedAt=:updatedAt WHERE ownerUserId=:ownerUserId AND chatId=:chatId")
  public abstract @NotNull Completable updateLastMessage(int ownerUserId, @NotNull String chatId, @NotNull String content, long updatedAt);

}
