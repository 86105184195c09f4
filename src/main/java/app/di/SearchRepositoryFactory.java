/*
 * Builds the ChatRepository singleton as a ChatRepository2 from four scope lookups: a
 * MatchBundleSource, a LocalChatsDataStore, the app.user UserRepository and a FeedRepository,
 * handed to the constructor in that order.
 */
package app.di;

import app.chat2.ChatRepository;
import app.chat2.ChatRepository2;
import app.user.UserRepository;

import chats.LocalChatsDataStore;
import match.MatchBundleSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.feed.FeedRepository;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class SearchRepositoryFactory extends Lambda<ChatRepository> implements Function2<Scope, ParametersHolder, ChatRepository> {
    public static final SearchRepositoryFactory INSTANCE = new SearchRepositoryFactory();

    @Override
    @NotNull
    public final ChatRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The MatchBundleSource is stored in a local named remoteChatStore and becomes the first
        // constructor argument.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(MatchBundleSource.class), null, null);
        MatchBundleSource remoteChatStore = (MatchBundleSource)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(LocalChatsDataStore.class), null, null);
        LocalChatsDataStore localChatStore = (LocalChatsDataStore)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        // FeedRepository is the same type that OrderServiceFactory and SyncCoordinatorFactory
        // resolve, so all three read one binding.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null);
        FeedRepository feedRepository = (FeedRepository)resolved;
        // The definition is keyed by ChatRepository, which is the type CheckoutServiceFactory asks
        // for when it builds FeedViewModel.
        return new ChatRepository2(remoteChatStore, localChatStore, userRepository, feedRepository);
    }

    public SearchRepositoryFactory() {
        super(2);
    }
}
