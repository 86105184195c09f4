package app.friends;

import app.database.entity.FriendEntity;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.friends.FriendPreview;
import com.selvavel.kippo.storage.utils.MappersKt;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Maps cached pending (outgoing) friend requests to friend previews.
 */
public final class OutgoingRequestMapper extends Lambda implements Function1 {
    public static final OutgoingRequestMapper INSTANCE = new OutgoingRequestMapper();

    public OutgoingRequestMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry point that casts to List and forwards, so a non-list argument
        // throws ClassCastException.
        return invoke((List) o);
    }

    @androidx.annotation.NonNull
    public final List<FriendPreview> invoke(@androidx.annotation.NonNull List<FriendEntity> pendingList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingList, "pendingList");
        List<FriendEntity> entities = pendingList;
        // The capacity is the input size, since a List is a Collection. An empty input gives an
        // empty list.
        java.util.Collection previews = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (FriendEntity friendEntity : entities) {
            previews.add(MappersKt.toDomainFriendPreview(friendEntity));
        }
        return (List) previews;
    }
}
