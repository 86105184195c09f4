/*
 * Converts every KVMessage in a message response into a domain Message through
 * MappersKt.toMessageEntity, keeping the response order.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.Message;
import com.selvavel.kippo.kv.model.KVMessage;
import com.selvavel.kippo.kv.model.KVMessageResponse;

import app.api.mapper.MappersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MessagesMapper extends Lambda<List<? extends Message>>
        implements Function1<KVMessageResponse, List<? extends Message>> {
    public static final MessagesMapper INSTANCE = new MessagesMapper();

    public MessagesMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<Message> invoke(@NotNull KVMessageResponse response) {
        Iterable<KVMessage> messages = response.getMessages();
        // collectionSizeOrDefault takes the size when messages is a Collection and 10 otherwise,
        // so in the common case the list is sized once.
        List<Message> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));

        // An empty response yields an empty list; any exception from toMessageEntity propagates
        // out of invoke.
        for (KVMessage message : messages) {
            Message entity = MappersKt.toMessageEntity(message);
            mapped.add(entity);
        }

        return mapped;
    }
}
