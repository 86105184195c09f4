/*
 * Builds the AppDatabase for the storage Koin module: StorageModuleDefinition registers INSTANCE
 * as a single, and when the database is resolved Koin calls invoke with the requesting scope,
 * whose Android context is handed to AppDatabaseFactory.createDatabase.
 */
package app.storage.di;

import com.selvavel.kippo.storage.database.AppDatabase;
import database.AppDatabaseFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class AppDatabaseDefinition extends Lambda<AppDatabase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AppDatabase> {
    public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

    public AppDatabaseDefinition() {
        // Arity 2 matches Function2, taking the scope receiver and the parameter holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final AppDatabase invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext reads the Context registered with Koin at startup, so resolution fails if
        // none was registered.
        return AppDatabaseFactory.createDatabase(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
