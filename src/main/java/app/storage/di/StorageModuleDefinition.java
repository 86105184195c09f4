/*
 * Fills the storage Koin module: invoke registers thirteen bean definitions of kind Single, each
 * pairing one bound class with the singleton lambda that builds it. The lambdas are only passed
 * along here, not called, so the repository bindings reach the database, preferences, secure store
 * and parser bindings through scope lookups that run when a binding is resolved. The untyped
 * invoke(Object) is the Function1 entry point; it wraps the raw Koin module and delegates to the
 * typed overload.
 */
package app.storage.di;

import chats.LocalChatsDataStore;
import app.feed.FeedRepository;
import app.friends.OnboardingPreferenceStore;
import stores.PreferencesStore;
import stores.SecureStore;
import app.friends2.FriendStore;
import app.keystore.SecureStorage;
import app.store.ElmeToDataStore;
import app.profile.ProfileEditor;
import tokens.LocalTokenDataStore;
import app.user.UserRepository;

import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.CardModulesParser;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.di.koin.Definitions;
import app.di.koin.Kind;
import app.di.koin.Options;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class StorageModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared instance that DiModulesKt passes to module(...) as the module body.
     */
    public static final StorageModuleDefinition INSTANCE = new StorageModuleDefinition();

    public StorageModuleDefinition() {
        // Arity 1: the body receives only the module being filled.
        super(1);
    }

    /**
     * Each block repeats four steps: take a definition's INSTANCE, get options from m(false,
     * false), build a BeanDefinition bound to one class, and pass it with the module's f to
     * ModuleKt.a.
     */
    public final void invoke(@NotNull app.di.koin.Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        AppDatabaseDefinition appDatabaseDefinition = AppDatabaseDefinition.INSTANCE;
        // m is called again for every block below, not shared from this value.
        Options options = $this$module.m(false, false);
        Definitions definitions = Definitions.a;
        // The module's c is the first BeanDefinition argument in all thirteen registrations, and
        // later blocks read it from the module again instead of using this local.
        org.koin.core.qualifier.Qualifier valueSource = $this$module.c;
        // The same empty secondary type list goes to all thirteen definitions, so each is bound
        // under its single primary class, for example LocalFeedStore under FeedRepository.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Every registration uses Kind.Single, so each bound type is built once and then reused.
        Kind kind = Kind.Single;
        // mask 128 leaves the eighth argument to its default
        app.di.koin.BeanDefinition beanDefinition = new app.di.koin.BeanDefinition(valueSource, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabaseDefinition, kind, secondaryTypes, options, null, 128, null);
        // The null third constructor argument above matches the null qualifier in the get(...,
        // null, null) lookups made by the other definitions.
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition);
        // PreferencesStore feeds the user, feed, chats and token store definitions.
        ContextStoreDefinition contextStoreDefinition = ContextStoreDefinition.INSTANCE;
        Options options2 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition2 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, contextStoreDefinition, kind, secondaryTypes, options2, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition2);
        // OnboardingPreferenceStore is the only dependency of the ProfileEditor definition.
        ContextDaoDefinition contextDaoDefinition = ContextDaoDefinition.INSTANCE;
        Options options3 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition3 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(OnboardingPreferenceStore.class), null, contextDaoDefinition, kind, secondaryTypes, options3, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition3);
        // SecureStore is reached by other definitions only through the SecureStorage binding.
        ContextDataSourceDefinition contextDataSourceDefinition = ContextDataSourceDefinition.INSTANCE;
        Options options4 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition4 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(SecureStore.class), null, contextDataSourceDefinition, kind, secondaryTypes, options4, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition4);
        // The parser is shared by the UserRepository, FeedRepository and ElmeToDataStore
        // definitions.
        CardModulesParserDefinition cardModulesParserDefinition = CardModulesParserDefinition.INSTANCE;
        Options options5 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition5 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(CardModulesParser.class), null, cardModulesParserDefinition, kind, secondaryTypes, options5, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition5);
        // UserRepository resolves the database, preferences store and parser when it is built.
        CardLocalSourceDefinition cardLocalSourceDefinition = CardLocalSourceDefinition.INSTANCE;
        Options options6 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition6 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(UserRepository.class), null, cardLocalSourceDefinition, kind, secondaryTypes, options6, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition6);
        // ProfileEditor resolves the onboarding preference store.
        LocalSourceDefinition localSourceDefinition = LocalSourceDefinition.INSTANCE;
        Options options7 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition7 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(ProfileEditor.class), null, localSourceDefinition, kind, secondaryTypes, options7, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition7);
        // FeedRepository resolves the database, parser and preferences store.
        ModuleLocalSourceDefinition moduleLocalSourceDefinition = ModuleLocalSourceDefinition.INSTANCE;
        Options options8 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition8 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(FeedRepository.class), null, moduleLocalSourceDefinition, kind, secondaryTypes, options8, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition8);
        // LocalChatsDataStore resolves the database and preferences store.
        StorageSourceDefinition storageSourceDefinition = StorageSourceDefinition.INSTANCE;
        Options options9 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition9 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(LocalChatsDataStore.class), null, storageSourceDefinition, kind, secondaryTypes, options9, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition9);
        // ElmeToDataStore resolves the database and parser.
        CardRepositoryDefinition cardRepositoryDefinition = CardRepositoryDefinition.INSTANCE;
        Options options10 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition10 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(ElmeToDataStore.class), null, cardRepositoryDefinition, kind, secondaryTypes, options10, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition10);
        // FriendStore resolves only the database.
        DatabaseDaoDefinition databaseDaoDefinition = DatabaseDaoDefinition.INSTANCE;
        Options options11 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition11 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(FriendStore.class), null, databaseDaoDefinition, kind, secondaryTypes, options11, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition11);
        // LocalTokenDataStore is built as PreferencesSessionRepository over the preferences store.
        StoreDefinition storeDefinition = StoreDefinition.INSTANCE;
        Options options12 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition12 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(LocalTokenDataStore.class), null, storeDefinition, kind, secondaryTypes, options12, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition12);
        // SecureStorage, the last binding, wraps the SecureStore single.
        DataStoreDefinition dataStoreDefinition = DataStoreDefinition.INSTANCE;
        Options options13 = $this$module.m(false, false);
        app.di.koin.BeanDefinition beanDefinition13 = new app.di.koin.BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(SecureStorage.class), null, dataStoreDefinition, kind, secondaryTypes, options13, null, 128, null);
        app.di.koin.ModuleKt.a($this$module.f, beanDefinition13);
    }

    /**
     * Generic Function1 bridge: the argument must be a Koin Module or the cast throws
     * ClassCastException. It is wrapped in a new app.di.koin.Module before the typed overload
     * runs, and Unit is returned as the Kotlin result.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke(new app.di.koin.Module((org.koin.core.module.Module) o));
        return Unit.INSTANCE;
    }
}
