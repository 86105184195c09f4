package app.friends;

import app.database.entity.FriendEntity;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.friends.FriendPreview;
import com.selvavel.kippo.storage.utils.MappersKt;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Maps cached incoming friend requests to friend previews.
 */
public final class IncomingRequestMapper extends Lambda implements Function1 {
    public static final IncomingRequestMapper INSTANCE = new IncomingRequestMapper();

    public IncomingRequestMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry point that casts to List and forwards, so a non-list argument
        // throws ClassCastException.
        return invoke((List) o);
    }

    @androidx.annotation.NonNull
    public final List<FriendPreview> invoke(@androidx.annotation.NonNull List<FriendEntity> requestList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestList, "requestList");
        java.lang.Iterable entities = requestList;
        java.util.Collection previews = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10));
        // Walks a raw Iterable and casts each element to FriendEntity, so any other element type
        // throws ClassCastException. An empty input gives an empty list.
        for (Object item : entities) {
            previews.add(MappersKt.toDomainFriendPreview((FriendEntity) item));
        }
        return (List) previews;
    }
}
