/*
 * Implements point arithmetic for an elliptic curve in Jacobian coordinates on top of i_2.b_2,
 * doing field arithmetic on 8-word int arrays held by o00.c_2 elements. Addition a and doubling M
 * compute new coordinates with static helpers on o00.b_2, h_2 and n_2 over scratch arrays, and
 * return a new d_2 that carries this point's flag e. K and N combine these as a doubling followed
 * by an addition, while C builds a copy with its second coordinate replaced. Coordinates are cast
 * to c_2 wherever arithmetic happens, so points of other field types cannot take part.
 */
package o00;

import m00.e_2;
import m00.f_2;
import m00.i_2;

import t00.h_2;
import t00.n_2;

/**
 * 椭圆曲线雅可比坐标
 * - \lambda : \mu : \gamma ↔ (\lambda/\gamma^2, \mu/\gamma^3)
 */
public class d_2 extends i_2.b_2 {

    public d_2(e_2 curve, f_2 x, f_2 y) {
        this(curve, x, y, false);
    }

    public d_2(e_2 curve, f_2 x, f_2 y, boolean normalized) {
        super(curve, x, y);

        // The two coordinates must be both null or both present. A mixed pair is rejected.
        if ((x == null) != (y == null))
            throw new IllegalArgumentException("Exactly one of the field elements is null");

        e = normalized;
    }

    public d_2(e_2 curve, f_2 x, f_2 y, f_2[] zs, boolean normalized) {
        super(curve, x, y, zs);

        e = normalized;
    }

    @Override
    public i_2 C() {
        if (y()) return this;
        // The copy keeps the first coordinate, the z array and the flag, and takes c.n() as its
        // second coordinate.
        return new d_2(a, b, c.n(), d, e);
    }

    // This point doubled, plus this point once more
    @Override
    public i_2 K() {
        if (y() || c.j())
            return this;

        return M().a(this);
    }

    // Doubling in Jacobian coordinates
    @Override
    public i_2 M() {
        if (y())
            return this;

        e_2 curve = i();

        // These casts throw ClassCastException if the coordinates are not c_2 instances.
        o00.c_2 cz = (o00.c_2) this.c;
        if (cz.j())
            return curve.w();

        o00.c_2 bz = (o00.c_2) this.b;
        o00.c_2 z0 = (o00.c_2) d[0];

        // Scratch arrays t2, t3 and t4 are later handed to the result coordinates c4, c3 and c1,
        // so each is used as storage after its temporary role ends.
        int[] t1 = new int[8], t2 = new int[8], t3 = new int[8], t4 = new int[8];

        o00.b_2.l(cz.g, t3);
        o00.b_2.l(t3, t4);

        // When z0.i() holds, z0's array is used as is, the b_2.l step on it is skipped, and so is
        // the final multiplication of the new z by z0.
        boolean zIsOne = z0.i();
        int[] z0Sq = z0.g;
        if (!zIsOne) {
            o00.b_2.l(z0Sq, t2);
            z0Sq = t2;
        }
        o00.b_2.o(bz.g, z0Sq, t1);
        o00.b_2.a(bz.g, z0Sq, t2);
        o00.b_2.g(t2, t1, t2);
        o00.b_2.k(h_2.d(t2, t2, t2), t2);

        o00.b_2.g(t3, bz.g, t3);
        o00.b_2.k(n_2.g0(8, t3, 2, 0), t3);

        o00.b_2.k(n_2.j0(8, t4, 3, 0, t1), t1);

        o00.c_2 c1 = new o00.c_2(t4);
        o00.b_2.l(t2, c1.g);
        o00.b_2.o(c1.g, t3, c1.g);
        o00.b_2.o(c1.g, t3, c1.g);

        o00.c_2 c3 = new o00.c_2(t3);
        o00.b_2.o(t3, c1.g, c3.g);
        o00.b_2.g(c3.g, t2, c3.g);
        o00.b_2.o(c3.g, t1, c3.g);

        o00.c_2 c4 = new o00.c_2(t2);
        o00.b_2.q(cz.g, c4.g);
        if (!zIsOne) {
            o00.b_2.g(c4.g, z0.g, c4.g);
        }

        // The result keeps this point's e flag rather than taking the normalized constructor
        // default.
        return new d_2(curve, c1, c3, new f_2[]{c4}, e);
    }

    // This point doubled, plus the other point
    @Override
    public i_2 N(i_2 other) {
        // The order matters: the self case delegates to K, then each y() check short-circuits
        // before any arithmetic.
        if (this == other) return K();
        if (y()) return other;
        if (other.y()) return M();
        if (c.j()) return other;

        return M().a(other);
    }

    // Addition in Jacobian coordinates
    @Override
    public i_2 a(i_2 other) {
        if (y())
            return other;

        if (other.y()) return this;

        if (this == other)
            return M();

        e_2 curve = i();
        o00.c_2 bx = (o00.c_2) this.b, by = (o00.c_2) this.c;
        // The other point's coordinates are read through accessors and cast, so it must also use
        // c_2 elements.
        o00.c_2 bx2 = (o00.c_2) other.s(), by2 = (o00.c_2) other.u();
        o00.c_2 z0 = (o00.c_2) d[0];
        o00.c_2 z1 = (o00.c_2) other.v(0);

        // tt1 is 16 words, twice the others, to hold the wide intermediates passed to h_2.A, b_2.h
        // and b_2.j.
        int[] tt1 = new int[16];
        int[] t1 = new int[8], t2 = new int[8], t3 = new int[8], t4;

        boolean z0IsOne = z0.i();

        int[] U2;
        int[] S2;
        // z0 scales the other point's coordinates, and z1 below scales this point's, giving both
        // points comparable values for H and R.
        if (z0IsOne) {
            U2 = bx2.g;
            S2 = by2.g;
        } else {
            o00.b_2.l(z0.g, t2);
            U2 = t1;
            o00.b_2.g(t2, bx2.g, U2);
            o00.b_2.g(t2, z0.g, t2);
            S2 = t2;
            o00.b_2.g(t2, by2.g, S2);
        }

        boolean z1IsOne = z1.i();

        int[] U1, S1;
        if (z1IsOne) {
            U1 = bx.g;
            S1 = by.g;
        } else {
            o00.b_2.l(z1.g, t3);
            U1 = tt1;
            o00.b_2.g(t3, bx.g, U1);
            o00.b_2.g(t3, z1.g, t3);
            S1 = t3;
            o00.b_2.g(t3, by.g, S1);
        }

        int[] H = new int[8];
        o00.b_2.o(U1, U2, H);

        int[] R = t1;
        o00.b_2.o(S1, S2, R);

        // When h_2.x(H) holds, the x values agree. If R also satisfies h_2.x, the points are
        // treated as equal and doubled; otherwise curve.w() is returned.
        if (h_2.x(H)) {
            if (h_2.x(R)) {
                return M();
            }

            return curve.w();
        }

        o00.b_2.l(H, t2);

        t4 = new int[8];
        o00.b_2.g(t2, H, t4);
        o00.b_2.g(t2, U1, t2);

        o00.b_2.i(t4, t4);
        h_2.A(S1, t4, tt1);

        o00.b_2.k(h_2.d(t2, t2, t4), t4);

        o00.c_2 c5 = new o00.c_2(t3);
        o00.b_2.l(R, c5.g);
        o00.b_2.o(c5.g, t4, c5.g);

        o00.c_2 c6 = new o00.c_2(t4);
        o00.b_2.o(t2, c5.g, c6.g);
        o00.b_2.h(c6.g, R, tt1);
        o00.b_2.j(tt1, c6.g);

        // The new z starts from H and is multiplied by each input z that does not satisfy i().
        o00.c_2 c7 = new o00.c_2(H);
        if (!z0IsOne) {
            o00.b_2.g(c7.g, z0.g, c7.g);
        }
        if (!z1IsOne) {
            o00.b_2.g(c7.g, z1.g, c7.g);
        }

        return new d_2(curve, c5, c6, new f_2[]{c7}, e);
    }

    @Override
    public i_2 d() {
        // Builds a d_2 with a null curve from the values of f() and g(), using the two-coordinate
        // constructor.
        return new d_2(null, f(), g());
    }
}
