/*
 * Immutable value for one character: a numeric id, a name, the AnimeShow it belongs to and an
 * image string, each bound to the JSON key of the same name. Equality and hashing cover all four
 * fields, so two characters are equal only when their shows are equal too. copy returns a new
 * instance with chosen fields replaced.
 */
package com.selvavel.kippo.backend.api.main.models;



import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class AnimeCharacter {
    public final int id;
    @NotNull
    public final String name;
    @NotNull
    public final AnimeShow show;
    @NotNull
    public final String image;

    public AnimeCharacter(@Json(name = "id") int id, @Json(name = "name") @NotNull String name,
            @Json(name = "show") @NotNull AnimeShow show, @Json(name = "image") @NotNull String image) {
        this.id = id;
        this.name = name;
        this.show = show;
        this.image = image;
    }

    @Override
    public int hashCode() {
        // Folds as ((31·h(id) + h(name))·31 + h(show))·31 + h(image); name goes through
        // Objects.hashCode, which gives 0 for null, while show and image call hashCode directly.
        int i1 = Integer.hashCode(id) * 31;
        int nameHash = ((i1) + java.util.Objects.hashCode(name)) * 31;
        int i2 = (show.hashCode() + nameHash) * 31;
        return image.hashCode() + i2;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("AnimeCharacter(id=").append(id).append(", name=")
                .append(name).append(", show=").append(show).append(", image=").append(image).append(')').toString();
    }

    public static AnimeCharacter copy$default(AnimeCharacter character, int id, String name, AnimeShow show,
            String image, int mask, Object marker) {
        // Mask bits 1, 2, 4 and 8 keep id, name, show and image from the receiver; mask 5 keeps id
        // and show and takes the given name and image.
        return character.copy((mask & 1) != 0 ? character.id : id, (mask & 2) != 0 ? character.name : name,
                (mask & 4) != 0 ? character.show : show, (mask & 8) != 0 ? character.image : image);
    }

    public final int component1() {
        return id;
    }

    @NotNull
    public final String component2() {
        return name;
    }

    /**
     * Component order follows the constructor: id, name, show, then image from component4.
     */
    @NotNull
    public final AnimeShow component3() {
        return show;
    }

    @NotNull
    public final AnimeCharacter copy(@Json(name = "id") int id, @Json(name = "name") @NotNull String name,
            @Json(name = "show") @NotNull AnimeShow show, @Json(name = "image") @NotNull String image) {
        return new AnimeCharacter(id, name, show, image);
    }

    @NotNull
    public final String component4() {
        return image;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimeCharacter)) {
            return false;
        }
        AnimeCharacter character = (AnimeCharacter) o;
        // The int id is compared by value first; the reference fields go through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (id != character.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, character.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(show, character.show)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, character.image)) {
            return false;
        }
        return true;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getImage() {
        return image;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final AnimeShow getShow() {
        return show;
    }
}
