/*
 * Wraps a mutable list of AnimeEntity as the top-three section, tagged SectionType.TOP_THREE.
 */
package anime.model;

import com.selvavel.kippo.domain.entities.AnimeEntity;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public final class TopThreeList implements AnimeSection {

    @NonNull
    public ArrayList<AnimeEntity> animeList = new ArrayList<AnimeEntity>();

    @NonNull
    @Override
    public SectionType getCategory() {
        return SectionType.TOP_THREE;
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
        // Hands out the stored list itself, not a copy.
        return this.animeList;
    }

    public void setAnimeList(@NonNull
    ArrayList<AnimeEntity> animeList) {
        this.animeList = animeList;
    }

    public TopThreeList() {
        super();
    }
}
