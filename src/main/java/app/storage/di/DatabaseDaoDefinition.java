/*
 * Supplies the FriendStore binding as a LocalFriendsDataStoreImpl over the shared AppDatabase
 * single, so friend data uses the same database instance as the other stores in this module.
 */
package app.storage.di;

import app.friends.LocalFriendsDataStoreImpl;
import app.friends2.FriendStore;

import com.selvavel.kippo.storage.database.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class DatabaseDaoDefinition extends Lambda<FriendStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FriendStore> {
    public static final DatabaseDaoDefinition INSTANCE = new DatabaseDaoDefinition();

    public DatabaseDaoDefinition() {
        // Arity 2 matches the scope and parameter-holder arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final FriendStore invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the database is needed. A null qualifier and null parameters select the AppDatabase
        // definition registered under that class, and the first such lookup also creates the
        // database.
        return new LocalFriendsDataStoreImpl((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
