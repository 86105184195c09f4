/*
 * Converts a KVElmeToResponse into the domain ElmeToPreview; ElmeToStore uses it as the map step
 * after its count request.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;
import com.selvavel.kippo.kv.model.KVElmeToResponse;

import app.api.mapper.MappersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton that passes the response straight to MappersKt.toElmeToPreview.
 */
public final class ElmeToPreviewMapper extends Lambda<ElmeToPreview>
        implements Function1<KVElmeToResponse, ElmeToPreview> {
    public static final ElmeToPreviewMapper INSTANCE = new ElmeToPreviewMapper();

    public ElmeToPreviewMapper() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
    }

    @Override
    public final ElmeToPreview invoke(@NotNull KVElmeToResponse it) {
        return MappersKt.toElmeToPreview(it);
    }
}
