package app.di;

import app.user.UserRepository;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import likes.LikeDislikeService;

import st.NotNull;

import tv.Scope;

import user.SwipeActions;
import user.SwipeRepositoryImpl;

import qv.ParametersHolder;

/**
 * Builds SwipeActions as SwipeRepositoryImpl. FeedViewModel depends on this binding, so resolving
 * FeedViewModel, or anything built from it, here would form a cycle.
 */
public final class TransactionUseCaseFactory extends Lambda implements Function2<Scope, ParametersHolder, SwipeActions> {
    public static final TransactionUseCaseFactory INSTANCE = new TransactionUseCaseFactory();

    @Override
    @NotNull
    public final SwipeActions invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        resolved = scope.x(Reflection.d(LikeDislikeService.class), null, null);
        LikeDislikeService likeDislikeService = (LikeDislikeService)resolved;
        return new SwipeRepositoryImpl(userRepository, likeDislikeService);
    }

    public TransactionUseCaseFactory() {
        super(2);
    }
}
