/*
 * Immutable JSON model for a game entry with non-null id, name and path strings. Equality, hashing
 * and toString cover all three fields, and the copy helpers null-check each string before building
 * a new instance.
 */
package com.selvavel.kippo.backend.api.main.models;



import kotlin.jvm.internal.Intrinsics;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class Game {
    @NotNull
    public final String id;
    @NotNull
    public final String name;
    @NotNull
    public final String path;

    /**
     * Each argument is null-checked before any field is set, so a null in any position throws
     * before the object is initialised.
     */
    public Game(@Json(name = "id") @NotNull String id, @Json(name = "name") @NotNull String name, @Json(name = "path") @NotNull String path) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.name = name;
        this.path = path;
    }

    @Override
    public int hashCode() {
        // The hash is (31*h(id) + h(name))*31 + h(path), over the same three fields equals
        // compares, so equal games hash alike.
        return ((this.id.hashCode() * 31) + java.util.Objects.hashCode(this.name)) * 31 + this.path.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("Game(id=").append(this.id).append(", name=").append(this.name).append(", path=").append(this.path).append(')').toString();
    }

    /**
     * Mask bits 0, 1 and 2 keep this instance's id, name and path respectively; a clear bit takes
     * the argument instead. For example, mask 5 keeps id and path and takes the new name.
     */
    public static Game copyDefault(Game game, String id, String name, String path, int mask, Object obj) {
        String newId;
        String newName;
        String newPath;
        if ((mask & 1) != 0) {
            newId = game.id;
        } else {
            newId = id;
        }
        if ((mask & 2) != 0) {
            newName = game.name;
        } else {
            newName = name;
        }
        if ((mask & 4) != 0) {
            newPath = game.path;
        } else {
            newPath = path;
        }
        return game.copy(newId, newName, newPath);
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @NotNull
    public final Game copy(@Json(name = "id") @NotNull String id, @Json(name = "name") @NotNull String name, @Json(name = "path") @NotNull String path) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        return new Game(id, name, path);
    }

    @NotNull
    public final String component1() {
        return this.id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Game)) {
            return false;
        }
        Game game = (Game) obj;
        // The fields are compared in the order id, name, path, returning false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.id, game.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, game.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, game.path);
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    @NotNull
    public final String component3() {
        return this.path;
    }
}
