/*
 * Turns a name-to-URL map into a list of signed URLs laid out like the file names given at
 * construction, for RemoteImageDataStoreImpl.resolveAll. The untyped invoke casts its argument to
 * a Map and forwards it to the typed invoke, which walks fileNames in order.
 */
package app.backend.stores;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SourceDebugExtension("SMAP\nRemoteImageDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteImageDataStoreImpl.kt\ncom/covalent/kippo/backend/stores/RemoteImageDataStoreImpl$getSignedImageUrl$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,28:1\n1549#2:29\n1620#2,3:30\n*S KotlinDebug\n*F\n+ 1 RemoteImageDataStoreImpl.kt\ncom/covalent/kippo/backend/stores/RemoteImageDataStoreImpl$getSignedImageUrl$2\n*L\n24#1:29\n24#1:30,3\n*E\n")
public final class SignedUrlsMapper extends Lambda implements Function1 {

    public final List<String> fileNames;

    public SignedUrlsMapper(List<String> fileNames) {
        super(1);
        this.fileNames = fileNames;
    }

    public final List<String> invoke(@NotNull Map<String, String> signedUrls) {
        Intrinsics.checkNotNullParameter(signedUrls, "signedUrls");
        // Iterating fileNames rather than the map fixes both the length and the order of the
        // result, so duplicate names give duplicate entries.
        Iterable iterable = this.fileNames;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            String fileName = (String) iterator.next();
            String signedUrl = signedUrls.get(fileName);
            // A missing name becomes an empty string, so positions never shift. For names [a.png,
            // b.png] and a map holding only a.png, the result is [the URL for a.png, ""].
            if (signedUrl == null) {
                signedUrl = "";
            }
            arrayList.add(signedUrl);
        }
        return arrayList;
    }

    @Override // cn.Function1
    public Object invoke(Object o) {
        return invoke((Map) o);
    }
}
