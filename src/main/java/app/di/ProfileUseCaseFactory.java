package app.di;

import app.elmeto.ElmeToRepository;
import app.elmeto.ElmeToRepositoryImpl;
import app.user.UserRepository;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import likedislike.LikeDislikeLocalStore;
import likedislike.LikeDislikeRepository;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Builds ElmeToRepository as ElmeToRepositoryImpl from LikeDislikeLocalStore,
 * LikeDislikeRepository and app.user.UserRepository. None of the three is declared in the domain
 * module. The cast after each lookup pins the expected type.
 */
public final class ProfileUseCaseFactory extends Lambda implements Function2<Scope, ParametersHolder, ElmeToRepository> {
    public static final ProfileUseCaseFactory INSTANCE = new ProfileUseCaseFactory();

    @Override
    @NotNull
    public final ElmeToRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(LikeDislikeLocalStore.class), null, null);
        LikeDislikeLocalStore likeDislikeLocalStore = (LikeDislikeLocalStore)resolved;
        resolved = scope.x(Reflection.d(LikeDislikeRepository.class), null, null);
        LikeDislikeRepository likeDislikeRepository = (LikeDislikeRepository)resolved;
        resolved = scope.x(Reflection.d(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        return new ElmeToRepositoryImpl(likeDislikeLocalStore, likeDislikeRepository, userRepository);
    }

    public ProfileUseCaseFactory() {
        super(2);
    }
}
