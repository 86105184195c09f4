/*
 * Wraps a mutable list of AnimeEntity as the favorite-character section, tagged
 * SectionType.FAVORITE_CHARACTER.
 */
package anime.model;

import com.selvavel.kippo.domain.entities.AnimeEntity;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public final class FavoriteCharacterList implements AnimeSection {

    @NonNull
    public ArrayList<AnimeEntity> animeList = new ArrayList<AnimeEntity>();

    @NonNull
    @Override
    public SectionType getCategory() {
        return SectionType.FAVORITE_CHARACTER;
    }

    @Override
    public int getSize() {
        // Delegates to SectionDefaults.sizeOf with this section instead of reading the list size
        // itself.
        return SectionDefaults.sizeOf(this);
    }

    @NonNull
    @Override
    public ArrayList<AnimeEntity> getAnime() {
        return this.animeList;
    }

    public void setAnimeList(@NonNull
    ArrayList<AnimeEntity> animeList) {
        // Replaces the stored reference; the old list is not changed.
        this.animeList = animeList;
    }

    public FavoriteCharacterList() {
        super();
    }
}
