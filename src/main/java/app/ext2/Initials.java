/*
 * Groups one InitialPadding, one InitialMargins and one InitialSize into an immutable value whose
 * parts must be non-null. The constructor and copy both reject null parts, equals defers to each
 * part's own equals, and hashCode combines the parts' hashes. As a result, two Initials match
 * exactly when all three parts match field by field.
 */
package app.ext2;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Initials
{
    @NotNull public final InitialPadding padding;
    @NotNull public final InitialMargins margins;
    @NotNull public final InitialSize size;

    public Initials(@NotNull final InitialPadding padding, @NotNull final InitialMargins margins, @NotNull final InitialSize size)
    {
        // Each check throws before any field is assigned, so a constructed Initials never holds a
        // null part.
        Intrinsics.checkNotNullParameter(padding, "padding");
        Intrinsics.checkNotNullParameter(margins, "margins");
        Intrinsics.checkNotNullParameter(size, "size");
        this.padding = padding;
        this.margins = margins;
        this.size = size;
    }

    @Override
    @NotNull
    public String toString()
    {
        return new StringBuilder("Initials(padding=").append(this.padding).append(", margins=").append(this.margins)
                .append(", size=").append(this.size).append(')').toString();
    }

    public static Initials copy$default(final Initials initials, final InitialPadding padding,
                                        final InitialMargins margins, final InitialSize size, final int mask, final Object o)
    {

        // Mask bit 1 keeps padding, bit 2 keeps margins and bit 4 keeps size from initials.
        // Because this routes through copy, a null argument fails only when its bit is clear,
        // since a set bit discards that argument.
        return initials.copy((mask & 1) != 0 ? initials.padding : padding, (mask & 2) != 0 ? initials.margins : margins, (mask & 4) != 0 ? initials.size : size);
    }

    @NotNull
    public final InitialPadding getPaddingEdge()
    {
        return this.padding;
    }

    @NotNull
    public final InitialMargins getMarginsEdge()
    {
        return this.margins;
    }

    @NotNull
    public final InitialSize getSizeEdge()
    {
        return this.size;
    }

    @NotNull
    public final Initials copy(@NotNull final InitialPadding padding, @NotNull final InitialMargins margins, @NotNull final InitialSize size) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        Intrinsics.checkNotNullParameter(margins, "margins");
        Intrinsics.checkNotNullParameter(size, "size");
        return new Initials(padding, margins, size);
    }

    public boolean equals(@Nullable final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof Initials))
            return false;

        Initials initials = (Initials)other;
        // Intrinsics.areEqual tolerates null, but the parts are never null here, so each
        // comparison ends in that part's own equals.
        if (!Intrinsics.areEqual(this.padding, initials.padding))
            return false;

        if (!Intrinsics.areEqual(this.margins, initials.margins))
            return false;

        if (!Intrinsics.areEqual(this.size, initials.size))
            return false;

        return true;
    }

    @NotNull
    public final InitialMargins getMargins() {
        return this.margins;
    }

    @NotNull
    public final InitialPadding getPadding() {
        return this.padding;
    }

    @NotNull
    public final InitialSize getSize() {
        return this.size;
    }

    @Override
    public int hashCode()
    {
        // Computes (padding*31 + margins)*31 + size over the parts' hashes; with part hashes 1, 2
        // and 3 that gives (31+2)*31+3 = 1026.
        int result = this.padding.hashCode() * 31;
        result = (this.margins.hashCode() + result) * 31;
        return this.size.hashCode() + result;
    }
}
