/*
 * Converts a list of key-value anime characters into domain AnimeCharacter objects, one for one
 * and in the same order. RemoteAnimeDataStoreImpl.searchCharacters passes the shared INSTANCE as
 * its mapper. The untyped invoke(Object) casts its argument to a List and hands it to the typed
 * invoke, which does the work.
 */
package app.backend.stores;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.AnimeEntity;
import com.selvavel.kippo.kv.model.KVAnimeCharacter;

import app.cards.AnimeMapperKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nRemoteAnimeDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteAnimeDataStoreImpl.kt\ncom/covalent/kippo/backend/stores/RemoteAnimeDataStoreImpl$searchAnimeCharacters$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,69:1\n1549#2:70\n1620#2,3:71\n*S KotlinDebug\n*F\n+ 1 RemoteAnimeDataStoreImpl.kt\ncom/covalent/kippo/backend/stores/RemoteAnimeDataStoreImpl$searchAnimeCharacters$1\n*L\n42#1:70\n42#1:71,3\n*E\n")
public final class CharacterListMapper extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final CharacterListMapper INSTANCE = new CharacterListMapper();

    public CharacterListMapper() {
        super(1);
    }

    @Override // cn.Function1
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<AnimeEntity.AnimeCharacter> invoke(@NotNull List<KVAnimeCharacter> characters) {
        Intrinsics.checkNotNullParameter(characters, "it");
        // Presizes the result to the input size, and an empty input yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(characters, 10));
        for (KVAnimeCharacter kVAnimeCharacter : characters) {
            // The long id is narrowed with an int cast and then boxed. The nested show goes
            // through AnimeListMapperKt.toAnimeShow with false, as in ShowDetailMapper.
            arrayList.add(new AnimeEntity.AnimeCharacter(Integer.valueOf((int) kVAnimeCharacter.getId()), kVAnimeCharacter.getName(), app.cards.AnimeListMapperKt.toAnimeShow(kVAnimeCharacter.getShow(), false), kVAnimeCharacter.getImage()));
        }
        return arrayList;
    }
}
