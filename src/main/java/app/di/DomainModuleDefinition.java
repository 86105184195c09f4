/*
 * Declares the domain layer's twenty-four bindings. When Koin runs this Function1 on a module,
 * invoke wraps the raw org.koin Module in the app.di.koin.Module type and hands it to
 * declareBeans. declareBeans pairs each factory's shared INSTANCE with the type it is registered
 * under. Every block repeats one pattern: take options from module.m(false, false), read module.c,
 * build a BeanDefinition with Kind.Single and an empty secondary-type list, then pass it with
 * module.f to ModuleKt.a. DiModulesKt builds the module that runs this.
 */
package app.di;

import app.auth.token.TokenProvider;
import app.chat2.ChatRepository;
import app.flags.repository.UserRepository;
import app.images.ImageFileSource;
import app.elmeto.ElmeToRepository;
import app.feed.FeedGateway;
import app.validation.BirthdayValidator;
import app.validation.CompatibilityProfileValidator;
import app.validation.DefaultAgeRange24;
import app.validation.DefaultAgeRange40;
import app.validation.DefaultLevelRange1;
import app.validation.DefaultRange4To16;
import app.validation.WelsaZaValidator;

import analytics.AdjustTracker;
import analytics.FeedViewModel;
import analytics.PhoneAuthRepository;

import gateway.AnimeGateway;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import featureflags.FlagsProvider;

import friends.FriendsRepository;

import kotlin.collections.EmptyList;

import location.LocationGateway;

import app.di.koin.BeanDefinition;
import app.di.koin.Definitions;
import app.di.koin.Kind;
import app.di.koin.Options;

import app.games.GamesGateway;

import onboarding2.OnboardingRepository;

import app.di.koin.Module;
import app.di.koin.ModuleKt;

import org.koin.core.qualifier.Qualifier;

import org.jetbrains.annotations.NotNull;

import user.SwipeActions;

public final class DomainModuleDefinition extends Lambda implements Function1 {
    /**
     * The class keeps no state, so this one instance, handed to ModuleKt.module in DiModulesKt,
     * can be invoked for any module.
     */
    public static final DomainModuleDefinition instance = new DomainModuleDefinition();

    // Registers every domain binding as a singleton in the given module
    public final void declareBeans(@NotNull Module module) {
        // A null module stops here before any definition is built, so the module is never left
        // half-filled.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ItemRepositoryFactory itemRepositoryFactory = ItemRepositoryFactory.INSTANCE;
        Options options = module.m(false, false);
        Definitions definitions = Definitions.a;
        Qualifier scopeQualifier = module.c;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // TokenProvider is built by ItemRepositoryFactory as an app.auth.token.TokenRepository
        // over the remote and local token stores.
        BeanDefinition definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TokenProvider.class), null, itemRepositoryFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        ListingRepositoryFactory listingRepositoryFactory = ListingRepositoryFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // The type is written in full because the simple name PhoneAuthRepository is imported from
        // analytics. This is the auth.phone type, built as PhoneAuthRepositoryImpl.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(auth.phone.PhoneAuthRepository.class), null, listingRepositoryFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        SyncCoordinatorFactory syncCoordinatorFactory = SyncCoordinatorFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // The flags UserRepository, built as UserGatewayImpl. FavoritesRepositoryFactory,
        // ListingRepositoryFactory and CheckoutServiceFactory all resolve it.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserRepository.class), null, syncCoordinatorFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        FavoritesRepositoryFactory favoritesRepositoryFactory = FavoritesRepositoryFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // OnboardingRepository becomes an OnboardingRepositoryImpl built on the flags
        // UserRepository declared above.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OnboardingRepository.class), null, favoritesRepositoryFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        CacheRepositoryFactory cacheRepositoryFactory = CacheRepositoryFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // ImageFileSource is a RemoteImageSource holding a TokenResolver from another module.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ImageFileSource.class), null, cacheRepositoryFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        HistoryRepositoryFactory historyRepositoryFactory = HistoryRepositoryFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // LocationGateway is declared after UserRepository even though UserGatewayImpl needs it.
        // declareBeans only stores factories and never invokes one, so the order of these blocks
        // does not affect resolution.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LocationGateway.class), null, historyRepositoryFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        NotificationRepositoryFactory notificationRepositoryFactory = NotificationRepositoryFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // GamesGateway is bound to NotificationRepositoryImpl over a GameDataStore.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GamesGateway.class), null, notificationRepositoryFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        SettingsRepositoryFactory settingsRepositoryFactory = SettingsRepositoryFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // AnimeGateway is bound to AnimeGatewayImpl over an AnimeDataStore.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AnimeGateway.class), null, settingsRepositoryFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        SearchRepositoryFactory searchRepositoryFactory = SearchRepositoryFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // ChatRepository is bound to ChatRepository2, which needs the app.user UserRepository and
        // FeedRepository from other modules.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatRepository.class), null, searchRepositoryFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        SessionManagerFactory sessionManagerFactory = SessionManagerFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // FriendsRepository is bound to FriendsRepositoryImpl, and none of its three inputs is a
        // domain binding.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FriendsRepository.class), null, sessionManagerFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        DataSourceWrapperFactory dataSourceWrapperFactory = DataSourceWrapperFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // FlagsProvider is bound to RemoteFeatureFlagsRepository over a RemoteConfigSource.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FlagsProvider.class), null, dataSourceWrapperFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        ProfileUseCaseFactory profileUseCaseFactory = ProfileUseCaseFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // ElmeToRepository is bound to ElmeToRepositoryImpl, whose three inputs all come from
        // other modules.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ElmeToRepository.class), null, profileUseCaseFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        TransactionUseCaseFactory transactionUseCaseFactory = TransactionUseCaseFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // SwipeActions is bound to SwipeRepositoryImpl over the app.user UserRepository and a
        // LikeDislikeService.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SwipeActions.class), null, transactionUseCaseFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        OrderServiceFactory orderServiceFactory = OrderServiceFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // FeedGateway is registered under its own class, which OrderServiceFactory instantiates
        // directly. UserGatewayImpl and FeedViewModel both depend on it.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FeedGateway.class), null, orderServiceFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        ListingServiceFactory listingServiceFactory = ListingServiceFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // The analytics PhoneAuthRepository is also a concrete class. It wraps the auth.phone
        // binding declared second in this method together with a PhoneSanitizer.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PhoneAuthRepository.class), null, listingServiceFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        CheckoutServiceFactory checkoutServiceFactory = CheckoutServiceFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // FeedViewModel needs five lookups, and every one is a binding made earlier in this
        // method.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FeedViewModel.class), null, checkoutServiceFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        AppContextFactory appContextFactory = AppContextFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // AdjustTracker receives a SessionLogGateway that AppContextFactory creates fresh around
        // the resolved UserLogService rather than looking it up.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AdjustTracker.class), null, appContextFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        StoreFactory storeFactory = StoreFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        // This definition and the six after it take nothing from the scope. Each factory calls a
        // no-argument constructor and binds the class under its own type.
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DefaultAgeRange24.class), null, storeFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        CartStoreFactory cartStoreFactory = CartStoreFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DefaultAgeRange40.class), null, cartStoreFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        ClockFactory clockFactory = ClockFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DefaultRange4To16.class), null, clockFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        IdGeneratorFactory idGeneratorFactory = IdGeneratorFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BirthdayValidator.class), null, idGeneratorFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        LoggerFactory loggerFactory = LoggerFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DefaultLevelRange1.class), null, loggerFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        NetworkMonitorFactory networkMonitorFactory = NetworkMonitorFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(WelsaZaValidator.class), null, networkMonitorFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
        PreferenceStoreFactory preferenceStoreFactory = PreferenceStoreFactory.INSTANCE;
        options = module.m(false, false);
        definitions = Definitions.a;
        scopeQualifier = module.c;
        secondaryTypes = EmptyList.INSTANCE;
        definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CompatibilityProfileValidator.class), null, preferenceStoreFactory, Kind.Single, secondaryTypes, options, null, 128, null);
        ModuleKt.a(module.f, definition);
    }

    public DomainModuleDefinition() {
        // Arity 1 matches Function1, whose single argument is the Koin module being filled.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The argument arrives as Object through the raw Function1. It is cast to
        // org.koin.core.module.Module and wrapped in the app.di.koin.Module that declareBeans
        // takes, so any other type fails the cast.
        this.declareBeans(new Module((org.koin.core.module.Module) module));
        // A Kotlin function with no meaningful result returns Unit, and this one does the same.
        return Unit.INSTANCE;
    }
}
