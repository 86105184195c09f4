package app.di;

import app.feed.FeedGateway;
import app.user.UserRepository;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import feeddata.FeedRepository;
import feeddata.RecommendationRepository;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * FeedGateway is a concrete class created directly. Its three inputs are not declared in the
 * domain module, which keeps it free of cycles even though UserGatewayImpl and FeedViewModel both
 * depend on it.
 */
public final class OrderServiceFactory extends Lambda implements Function2<Scope, ParametersHolder, FeedGateway> {
    public static final OrderServiceFactory INSTANCE = new OrderServiceFactory();

    @Override
    @NotNull
    public final FeedGateway invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(FeedRepository.class), null, null);
        FeedRepository feedRepository = (FeedRepository)resolved;
        resolved = scope.x(Reflection.d(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        resolved = scope.x(Reflection.d(RecommendationRepository.class), null, null);
        RecommendationRepository recommendationRepository = (RecommendationRepository)resolved;
        return new FeedGateway(feedRepository, userRepository, recommendationRepository);
    }

    public OrderServiceFactory() {
        super(2);
    }
}
