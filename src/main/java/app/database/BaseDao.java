/*
 * Generic Room DAO base that gives each entity DAO ignore-on-conflict inserts, plain updates, and
 * two upserts built from them. Each upsert first tries the insert, then updates only the rows the
 * insert skipped. Both steps run inside one transaction, so no other write can land between them.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(T item);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @NotNull
    public abstract List<Long> insertAll(@NotNull List<? extends T> items);

    @Update
    public abstract int update(T item);

    @Update
    public abstract int updateAll(@NotNull List<? extends T> item);
    // END of default dao methods

    // Inserts the item, or updates it if an insert conflict occurs.
    @Transaction
    public void upsert(T item) {
        // Room returns -1 for a row that the IGNORE strategy skipped, so -1 here means a
        // conflicting row already exists and must be updated instead.
        long insertId = insert(item);
        if (insertId == -1) {
            int updateCount = update(item);
            Logger2.log("upsert: affected rows: " + updateCount);
        }
    }

    @Transaction
    public void upsertAll(@NotNull List<? extends T> items) {
        // Inserts a list of items. Ignore failures.
        List<Long> insertions = insertAll(items);

        List<T> conflictingItems = new ArrayList<>();
        // insertAll returns ids in the same order as items, so index i pairs each id with its
        // item; ids [5, -1, 7] collect only the second item for update.
        for (int i = 0; i < insertions.size(); i++) {
            if (insertions.get(i).longValue() == -1) {
                conflictingItems.add(items.get(i));
            }
        }

        // The update call is skipped when every item was newly inserted, including when the list
        // was empty.
        if (!conflictingItems.isEmpty()) {
            updateAll(conflictingItems);
        }
    }
}
