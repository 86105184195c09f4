package app.common;

import gm.v0_2;

import mn.l_2;

public final class IntRangeIteratorKt {

    public static v0_2 intRangeIterator(final int first, final int last) {
        // A new iterator is created on each call, starting at first.
        return new l_2(first, last).iterator();
    }
}
