/*
 * Supplies the ElmeToRepository binding in the domain module. The result is an
 * ElmeToRepositoryImpl whose three constructor arguments arrive in the order they are looked up.
 */
package app.di;

import app.elmeto.ElmeToRepository;
import app.elmeto.ElmeToRepositoryImpl;
import app.user.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.store.ElmeToDataStore;
import likes.LikeDislikeRepository;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

/**
 * Builds ElmeToRepository as ElmeToRepositoryImpl from LikeDislikeLocalStore,
 * LikeDislikeRepository and app.user.UserRepository. None of the three is declared in the domain
 * module. The cast after each lookup pins the expected type.
 */
public final class ProfileUseCaseFactory extends Lambda<ElmeToRepository> implements Function2<Scope, ParametersHolder, ElmeToRepository> {
    public static final ProfileUseCaseFactory INSTANCE = new ProfileUseCaseFactory();

    @Override
    @NotNull
    public final ElmeToRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The type looked up is ElmeToDataStore; it is held in the local named
        // likeDislikeLocalStore and passed as the first constructor argument.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(ElmeToDataStore.class), null, null);
        ElmeToDataStore likeDislikeLocalStore = (ElmeToDataStore)resolved;
        // LikeDislikeRepository is a separate type from the LikeDislikeService that
        // TransactionUseCaseFactory resolves.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(LikeDislikeRepository.class), null, null);
        LikeDislikeRepository likeDislikeRepository = (LikeDislikeRepository)resolved;
        // UserRepository here is the app.user type, the same one resolved by
        // TransactionUseCaseFactory, SearchRepositoryFactory, SessionManagerFactory,
        // OrderServiceFactory and SyncCoordinatorFactory.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        return new ElmeToRepositoryImpl(likeDislikeLocalStore, likeDislikeRepository, userRepository);
    }

    public ProfileUseCaseFactory() {
        super(2);
    }
}
