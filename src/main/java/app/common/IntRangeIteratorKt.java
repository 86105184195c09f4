/*
 * Returns an iterator over first..last inclusive, which yields nothing when first exceeds last.
 */
package app.common;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

public final class IntRangeIteratorKt {

    public static IntIterator intRangeIterator(final int first, final int last) {
        return new IntRange(first, last).iterator();
    }
}
