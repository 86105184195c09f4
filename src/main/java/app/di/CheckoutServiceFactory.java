package app.di;

import analytics.FeedViewModel;

import app.chat2.ChatRepository;
import app.feed.FeedGateway;
import app.flags.repository.UserRepository;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import location.LocationGateway;

import st.NotNull;

import user.SwipeActions;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Builds FeedViewModel from five bindings, all declared in the domain module. Building it
 * therefore also needs UserGatewayImpl, FeedGateway, SwipeRepositoryImpl, LocationGatewayImpl and
 * ChatRepository2. The UserRepository here is the app.flags type.
 */
public final class CheckoutServiceFactory extends Lambda implements Function2<Scope, ParametersHolder, FeedViewModel> {
    public static final CheckoutServiceFactory INSTANCE = new CheckoutServiceFactory();

    @Override
    @NotNull
    public final FeedViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        resolved = scope.x(Reflection.d(FeedGateway.class), null, null);
        FeedGateway feedGateway = (FeedGateway)resolved;
        resolved = scope.x(Reflection.d(SwipeActions.class), null, null);
        SwipeActions swipeActions = (SwipeActions)resolved;
        resolved = scope.x(Reflection.d(LocationGateway.class), null, null);
        LocationGateway locationGateway = (LocationGateway)resolved;
        resolved = scope.x(Reflection.d(ChatRepository.class), null, null);
        ChatRepository chatRepository = (ChatRepository)resolved;
        return new FeedViewModel(userRepository, feedGateway, swipeActions, locationGateway, chatRepository);
    }

    public CheckoutServiceFactory() {
        super(2);
    }
}
