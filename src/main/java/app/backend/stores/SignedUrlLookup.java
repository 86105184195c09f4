/*
 * Picks the signed URL for one file name out of a name-to-URL map:
 * RemoteImageDataStoreImpl.resolve creates one per call with the requested name, and the untyped
 * invoke casts its argument to a Map and forwards it to the typed one.
 */
package app.backend.stores;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class SignedUrlLookup extends Lambda implements Function1 {

    public final String filename;

    public SignedUrlLookup(String filename) {
        super(1);
        this.filename = filename;
    }

    public final String invoke(@NotNull Map<String, String> signedUrls) {
        Intrinsics.checkNotNullParameter(signedUrls, "it");
        return (String) signedUrls.get(this.filename);
    }

    @Override // cn.Function1
    public Object invoke(Object o) {
        return invoke((Map) o);
    }
}
