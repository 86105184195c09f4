/*
 * Holds four immutable integer margins (left, top, right and bottom) as a value object. Equality
 * and hashing cover all four fields, and copy or copy$default build a new instance instead of
 * changing this one.
 */
package app.ext2;


import hashing.HashCodes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitialMargins
{

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    @Override
    public int hashCode() {
        // Starts from left times 31, folds in top and right through HashCodes.combine with factor
        // 31, then adds bottom, so every field takes part and equal margins hash alike.
        int result = Integer.hashCode(this.left) * 31;
        result = HashCodes.combine(this.top, result, 31);
        result = HashCodes.combine(this.right, result, 31);
        return Integer.hashCode(this.bottom) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("InitialMargins(left=").append(this.left).append(", top=").append(this.top)
                .append(", right=").append(this.right).append(", bottom=").append(this.bottom).append(')').toString();
    }

    public InitialMargins(final int left, final int top, final int right, final int bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each mask bit chooses whether a field comes from margins or from the argument: bit 1 is
     * left, 2 is top, 4 is right and 8 is bottom. With mask 5, the result keeps margins.left and
     * margins.right and takes top and bottom from the arguments.
     */
    public static InitialMargins copy$default(final InitialMargins margins, final int left, final int top, final int right, final int bottom, final int mask, final Object marker)
    {
        int l = (mask & 1) != 0 ? margins.left : left;
        int t = (mask & 2) != 0 ? margins.top : top;
        int r = (mask & 4) != 0 ? margins.right : right;
        int b = (mask & 8) != 0 ? margins.bottom : bottom;
        return new InitialMargins(l, t, r, b);
    }

    /**
     * Returns the same field as getLeft; getTopEdge, getRightEdge and getBottomEdge likewise
     * mirror getTop, getRight and getBottom.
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
    public final InitialMargins copy(final int left, final int top, final int right, final int bottom) {
        return new InitialMargins(left, top, right, bottom);
    }

    public boolean equals(@Nullable final Object other) {
        // Compares the edges in the order left, top, right, bottom and stops at the first
        // difference. Any argument that is not an InitialMargins, null included, gives false.
        if (this == other) {
            return true;
        } else if (!(other instanceof InitialMargins)) {
            return false;
        } else {
            InitialMargins that = (InitialMargins)other;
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
