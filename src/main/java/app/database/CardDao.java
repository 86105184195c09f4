/*
 * Room DAO for card rows that adds bulk deletion by owning user to the inherited insert, update
 * and upsert methods; deleteByOwners removes the cards of every listed owner in one statement.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import app.database.entity.CardEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class CardDao extends BaseDao<CardEntity> {

    @Transaction
    @Query("DELETE FROM card WHERE ownerUserId == (:userId)")
    public abstract void deleteByOwner(int userId);

    @Transaction
    @Query("DELETE FROM card WHERE ownerUserId IN (:userIds)")
    public abstract void deleteByOwners(@NotNull List<Integer> userIds);

}
