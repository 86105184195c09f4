/*
 * Holds an immutable width and height pair; equality, hashing and copies are all built from those
 * two values.
 */
package app.ext2;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitialSize
{

    public final int width;
    public final int height;

    @Override
    @NotNull
    public String toString()
    {
        return new StringBuilder("InitialSize(width=").append(this.width).append(", height=").append(this.height).append(')').toString();
    }

    public InitialSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Mask bit 1 keeps size.width and bit 2 keeps size.height, while a clear bit takes the
     * argument. So mask 2 yields the new width with the old height.
     */
    public static InitialSize copy$default(final InitialSize size, final int width, final int height, final int mask, final Object marker)
    {
        int w = (mask & 1) != 0 ? size.width : width;
        int h = (mask & 2) != 0 ? size.height : height;
        return new InitialSize(w, h);
    }

    public final int getWidthEdge() {
        return this.width;
    }

    public final int getHeightEdge() {
        return this.height;
    }

    @NotNull
    public final InitialSize copy(final int width, final int height) {
        return new InitialSize(width, height);
    }

    public final int getHeight() {
        return this.height;
    }

    public boolean equals(@Nullable final Object other)
    {
        if (this == other)
            return true;

        if(!(other instanceof InitialSize))
            return false;

        InitialSize size = (InitialSize)other;
        // Width is checked before height, and a mismatch on either gives false.
        if(this.width != size.width)
            return false;

        return this.height == size.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode()
    {
        // Integer.hashCode returns the int itself, so width 2 and height 3 hash to 2*31+3 = 65.
        int i = Integer.hashCode(this.width) * 31;
        return Integer.hashCode(this.height) + i;
    }
}
