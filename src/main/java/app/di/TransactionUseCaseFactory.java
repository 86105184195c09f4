/*
 * Supplies SwipeActions as a SwipeRepositoryImpl built from the app.user UserRepository and a
 * LikeDislikeService. Both are resolved from the scope and passed in that order.
 */
package app.di;

import app.user.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import likes.LikeDislikeService;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import user.SwipeActions;
import user.SwipeRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;

public final class TransactionUseCaseFactory extends Lambda<SwipeActions> implements Function2<Scope, ParametersHolder, SwipeActions> {
    public static final TransactionUseCaseFactory INSTANCE = new TransactionUseCaseFactory();

    @Override
    @NotNull
    public final SwipeActions invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        // LikeDislikeService is not bound in the domain module, so another module must provide it.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(LikeDislikeService.class), null, null);
        LikeDislikeService likeDislikeService = (LikeDislikeService)resolved;
        // CheckoutServiceFactory resolves SwipeActions, so FeedViewModel holds whatever instance
        // this factory returns.
        return new SwipeRepositoryImpl(userRepository, likeDislikeService);
    }

    public TransactionUseCaseFactory() {
        super(2);
    }
}
