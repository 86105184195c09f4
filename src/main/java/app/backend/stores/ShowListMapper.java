/*
 * Converts a list of show search results into domain AnimeShow objects, one per entry and in the
 * same order, for RemoteAnimeDataStoreImpl.searchShows. invoke(Object) casts its argument to a
 * List and forwards it to the typed invoke.
 */
package app.backend.stores;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.AnimeEntity;
import com.selvavel.kippo.kv.model.KVAnimeShowLite;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nRemoteAnimeDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteAnimeDataStoreImpl.kt\ncom/covalent/kippo/backend/stores/RemoteAnimeDataStoreImpl$searchAnimeShows$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,69:1\n1549#2:70\n1620#2,3:71\n*S KotlinDebug\n*F\n+ 1 RemoteAnimeDataStoreImpl.kt\ncom/covalent/kippo/backend/stores/RemoteAnimeDataStoreImpl$searchAnimeShows$1\n*L\n25#1:70\n25#1:71,3\n*E\n")
public final class ShowListMapper extends Lambda implements Function1 {

    public static final ShowListMapper INSTANCE = new ShowListMapper();

    public ShowListMapper() {
        super(1);
    }

    @Override // cn.Function1
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<AnimeEntity.AnimeShow> invoke(@NotNull List<KVAnimeShowLite> shows) {
        Intrinsics.checkNotNullParameter(shows, "it");
        // Sized to the input, so an empty list gives an empty result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(shows, 10));
        for (KVAnimeShowLite kVAnimeShowLite : shows) {
            // Only the id, title and image come from the entry, and the id is narrowed with an int
            // cast. The other five string arguments are set to empty strings rather than null.
            arrayList.add(new AnimeEntity.AnimeShow((int) kVAnimeShowLite.getId(), kVAnimeShowLite.getTitle(), "", kVAnimeShowLite.getImage(), "", "", "", ""));
        }
        return arrayList;
    }
}
