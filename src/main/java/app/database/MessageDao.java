/*
 * Room DAO whose one query streams a chat's messages newest first, sorted by createdAt descending,
 * and re-emits the list when the table changes.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;

import app.database.entity.MessageEntity;

import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class MessageDao extends BaseDao<MessageEntity> {
  @NotNull
  @Query("SELECT * FROM message WHERE chatId=:chatId ORDER BY createdAt DESC")
  public abstract Flowable<List<MessageEntity>> observeByChat(@NotNull String chatId);
}
