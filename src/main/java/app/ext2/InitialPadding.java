/*
 * Holds four immutable integer padding values (left, top, right and bottom) as a value object.
 * equals and hashCode use all four fields, and copy or copy$default return a fresh instance,
 * leaving this one untouched.
 */
package app.ext2;


import hashing.HashCodes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitialPadding
{

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    @Override
    public int hashCode() {
        // Multiplies left by 31, passes top and right through HashCodes.combine with factor 31,
        // then adds bottom, so all four fields affect the result.
        int result = Integer.hashCode(this.left) * 31;
        result = HashCodes.combine(this.top, result, 31);
        result = HashCodes.combine(this.right, result, 31);
        return Integer.hashCode(this.bottom) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("InitialPadding(left=").append(this.left).append(", top=").append(this.top)
                .append(", right=").append(this.right).append(", bottom=").append(this.bottom).append(')').toString();
    }

    public InitialPadding(final int left, final int top, final int right, final int bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Mask bits pick the source of each field: bit 1 is left, 2 is top, 4 is right and 8 is
     * bottom. A set bit keeps the value from spacing, and a clear bit takes the argument. With
     * mask 10, for example, top and bottom come from spacing while left and right come from the
     * arguments.
     */
    public static InitialPadding copy$default(final InitialPadding spacing, final int left, final int top, final int right, final int bottom, final int mask, final Object marker)
    {
        int l = (mask & 1) != 0 ? spacing.left : left;
        int t = (mask & 2) != 0 ? spacing.top : top;
        int r = (mask & 4) != 0 ? spacing.right : right;
        int b = (mask & 8) != 0 ? spacing.bottom : bottom;
        return new InitialPadding(l, t, r, b);
    }

    /**
     * Yields the same field as getLeft; the Top, Right and Bottom Edge getters mirror their plain
     * counterparts in the same way.
     */
    public final int getLeftEdge()
    {
        return this.left;
    }

    public final int getTopEdge()
    {
        return this.top;
    }

    public final int getRightEdge()
    {
        return this.right;
    }

    public final int getBottomEdge()
    {
        return this.bottom;
    }

    @NotNull
    public final InitialPadding copy(final int left, final int top, final int right, final int bottom) {
        return new InitialPadding(left, top, right, bottom);
    }

    public boolean equals(@Nullable final Object other) {
        // Returns true only when all four fields match, checked left first and bottom last. A
        // non-InitialPadding argument, including null, fails the instanceof test.
        if (this == other) {
            return true;
        } else if (!(other instanceof InitialPadding)) {
            return false;
        } else {
            InitialPadding that = (InitialPadding)other;
            if (this.left != that.left) {
                return false;
            } else if (this.top != that.top) {
                return false;
            } else if (this.right != that.right) {
                return false;
            } else {
                return this.bottom == that.bottom;
            }
        }
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }
}
