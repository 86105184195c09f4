/*
 * An immutable holder for a game's id, name, path and preview url. Each field is checked for null
 * when the object is built, and equality, hashing and toString all use all four fields. There are
 * two getters for each field (for example getGameId and getId). The list adapters use the id to
 * build stable item ids and the url to load the preview image. copy and copy$default make modified
 * instances and leave the original unchanged.
 */
package app.game.list;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GameViewData {
    @NonNull
    public final String id;
    @NonNull
    public final String name;
    @NonNull
    public final String path;
    /**
     * The adapters read this through getGamePreview as the image URL they load.
     */
    @NonNull
    public final String url;

    @NonNull
    public final String getGameId() {
        return this.id;
    }

    @NonNull
    public final String getGameName() {
        return this.name;
    }

    @NonNull
    public final String getGamePath() {
        return this.path;
    }

    @NonNull
    public final String getGamePreview() {
        return this.url;
    }

    /**
     * Throws if any argument is null, so every instance holds four non-null strings.
     */
    public GameViewData(@NonNull String id, @NonNull String name, @NonNull String path, @NonNull String url) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.name = name;
        this.path = path;
        this.url = url;
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @NonNull
    public final String getPath() {
        return this.path;
    }

    @NonNull
    public final String getUrl() {
        return this.url;
    }

    /**
     * Builds a new instance from the given values; the receiver is left unchanged.
     */
    @NonNull
    public final GameViewData copy(@NonNull String id, @NonNull String name, @NonNull String path, @NonNull String url) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(url, "url");
        return new GameViewData(id, name, path, url);
    }

    /**
     * Each bit of the mask selects a field to take from data instead of from the arguments: 1 for
     * id, 2 for name, 4 for path, 8 for url. For example, mask 5 keeps data's id and path and uses
     * the given name and url. The last parameter is ignored.
     */
    public static GameViewData copy$default(GameViewData data, String id, String name, String path, String url, int mask, Object unused) {
        if ((mask & 1) != 0) {
            id = data.id;
        }

        if ((mask & 2) != 0) {
            name = data.name;
        }

        if ((mask & 4) != 0) {
            path = data.path;
        }

        if ((mask & 8) != 0) {
            url = data.url;
        }

        return data.copy(id, name, path, url);
    }

    @Override
    @NonNull
    public String toString() {
        return "GameViewData(id=" + this.id + ", name=" + this.name + ", path=" + this.path + ", url=" + this.url + ')';
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes in declaration order with a multiplier of 31, so objects
        // that are equal under equals get equal hash codes.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + this.url.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Compares the fields in the same order as hashCode and returns false at the first one
        // that differs.
        if (this == o) {
            return true;
        } else if (!(o instanceof GameViewData)) {
            return false;
        } else {
            GameViewData other = (GameViewData)o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, other.path)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }
}
