/*
 * Converts qualified booleans to and from JSON numbers: any nonzero int, such as 2 or -1, reads as
 * true, and writing gives 1 or 0.
 */
package com.selvavel.kippo.backend.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class BooleanIntAdapter {
    @BooleanInt
    @FromJson
    public final boolean fromJson(int value) {
        return value != 0;
    }

    @ToJson
    public final int toJson(@BooleanInt boolean value) {
        return value ? 1 : 0;
    }
}
