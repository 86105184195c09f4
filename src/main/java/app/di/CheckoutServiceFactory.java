/*
 * Assembles the FeedViewModel singleton from five scope lookups, each of them bound in the domain
 * module: the flags UserRepository, FeedGateway, SwipeActions, LocationGateway and ChatRepository.
 * The constructor takes them in that same order.
 */
package app.di;

import analytics.FeedViewModel;

import app.chat2.ChatRepository;
import app.feed.FeedGateway;
import app.flags.repository.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import location.LocationGateway;

import org.jetbrains.annotations.NotNull;

import user.SwipeActions;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class CheckoutServiceFactory extends Lambda<FeedViewModel> implements Function2<Scope, ParametersHolder, FeedViewModel> {
    public static final CheckoutServiceFactory INSTANCE = new CheckoutServiceFactory();

    @Override
    @NotNull
    public final FeedViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolving app.flags.repository.UserRepository runs SyncCoordinatorFactory, which itself
        // looks up FeedGateway and LocationGateway. Because every domain definition is
        // Kind.Single, the later lookups below get those same instances rather than new ones.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(FeedGateway.class), null, null);
        FeedGateway feedGateway = (FeedGateway)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(SwipeActions.class), null, null);
        SwipeActions swipeActions = (SwipeActions)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(LocationGateway.class), null, null);
        LocationGateway locationGateway = (LocationGateway)resolved;
        // ChatRepository is served by SearchRepositoryFactory as a ChatRepository2.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
        ChatRepository chatRepository = (ChatRepository)resolved;
        return new FeedViewModel(userRepository, feedGateway, swipeActions, locationGateway, chatRepository);
    }

    public CheckoutServiceFactory() {
        super(2);
    }
}
