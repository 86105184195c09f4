/*
 * Builds the FeedGateway singleton, registered under its own concrete class, from a
 * FeedRepository, an app.user.UserRepository and a RecommendationRepository. All three are looked
 * up from the scope and passed in that order.
 */
package app.di;

import app.feed.FeedGateway;
import app.user.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.feed.FeedRepository;
import app.recos.RecommendationRepository;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class OrderServiceFactory extends Lambda<FeedGateway> implements Function2<Scope, ParametersHolder, FeedGateway> {
    public static final OrderServiceFactory INSTANCE = new OrderServiceFactory();

    @Override
    @NotNull
    public final FeedGateway invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null);
        FeedRepository feedRepository = (FeedRepository)resolved;
        // This UserRepository is imported from app.user, not the flags UserRepository bound in the
        // domain module, so it must come from another module.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, null);
        RecommendationRepository recommendationRepository = (RecommendationRepository)resolved;
        // SyncCoordinatorFactory and CheckoutServiceFactory both resolve FeedGateway, so under
        // Kind.Single they share the instance created here.
        return new FeedGateway(feedRepository, userRepository, recommendationRepository);
    }

    public OrderServiceFactory() {
        super(2);
    }
}
