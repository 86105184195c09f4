/*
 * Turns a legacy character search response into a list of domain AnimeCharacter objects, used
 * through the shared INSTANCE by RemoteAnimeDataStoreImpl.searchLegacyCharacters. The typed invoke
 * reads the response's data list and converts each entry with MappersKt.toAnimeCharacterEntity,
 * keeping the response's order.
 */
package app.backend.stores;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.backend.api.main.models.AnimeCharacter;
import com.selvavel.kippo.backend.api.main.models.AnimeCharacters;
import com.selvavel.kippo.domain.entities.AnimeEntity;

import app.api.mapper.MappersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension("SMAP\nRemoteAnimeDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteAnimeDataStoreImpl.kt\ncom/covalent/kippo/backend/stores/RemoteAnimeDataStoreImpl$searchAnimeCharactersLegacy$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,69:1\n1549#2:70\n1620#2,3:71\n*S KotlinDebug\n*F\n+ 1 RemoteAnimeDataStoreImpl.kt\ncom/covalent/kippo/backend/stores/RemoteAnimeDataStoreImpl$searchAnimeCharactersLegacy$1\n*L\n55#1:70\n55#1:71,3\n*E\n")
public final class LegacyCharacterListMapper extends Lambda<List<? extends AnimeEntity.AnimeCharacter>> implements Function1<AnimeCharacters, List<? extends AnimeEntity.AnimeCharacter>> {

    public static final LegacyCharacterListMapper INSTANCE = new LegacyCharacterListMapper();

    public LegacyCharacterListMapper() {
        super(1);
    }

    @Override // cn.Function1
    public final List<AnimeEntity.AnimeCharacter> invoke(@NotNull AnimeCharacters animeCharacters) {
        // A null response is rejected with an exception that names it "response".
        Intrinsics.checkNotNullParameter(animeCharacters, "response");
        List<AnimeCharacter> list = animeCharacters.data;
        // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 for an
        // iterable that is not a Collection. An empty data list gives an empty result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<AnimeCharacter> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each entry maps to exactly one character, so the result has as many items as data,
            // in the same order.
            arrayList.add(MappersKt.toAnimeCharacterEntity((AnimeCharacter) iterator.next()));
        }
        return arrayList;
    }
}
