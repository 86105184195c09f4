/*
 * Implements point addition, doubling, doubling-plus-addition and tripling for points whose
 * coordinates are Secp224r1FieldElement instances, running the arithmetic on their 7-int arrays
 * through Secp224r1Field. a() and M() hold the field formulas. N() and K() are both composed as
 * M() followed by a(). New points produced by these operations take this point's compression flag
 * e.
 */
package app.crypto.ec;

import m00.e_2;
import m00.f_2;
import m00.i_2;
import t00.g_2;
import t00.n_2;

/** Point on a curve over a 224-bit field, kept in Jacobian coordinates. */
public class CurvePoint extends i_2.b_2 {

  public CurvePoint(e_2 curve, f_2 x, f_2 y) {
    this(curve, x, y, false);
  }

  public CurvePoint(e_2 curve, f_2 x, f_2 y, boolean withCompression) {
    super(curve, x, y);

    // Both coordinates must be null together or non-null together; a mixed pair throws.
    if ((x == null) != (y == null)) {
      throw new IllegalArgumentException("Exactly one of the field elements is null");
    }

    this.e = withCompression;
  }

  public CurvePoint(e_2 curve, f_2 x, f_2 y, f_2[] zs, boolean withCompression) {
    super(curve, x, y, zs);

    this.e = withCompression;
  }

  @Override
  public i_2 d() {
    return new CurvePoint(null, f(), g(), false);
  }

  @Override
  public i_2 a(i_2 b) {
    if (this.y()) {
      return b;
    }
    if (b.y()) {
      return this;
    }
    // Identical references go straight to doubling; equal points held in distinct objects are
    // caught later, when H and R both come out zero.
    if (this == b) {
      return M();
    }

    e_2 curve = i();

    Secp224r1FieldElement X1 = (Secp224r1FieldElement) this.b;
    Secp224r1FieldElement Y1 = (Secp224r1FieldElement) this.c;
    Secp224r1FieldElement X2 = (Secp224r1FieldElement) b.s();
    Secp224r1FieldElement Y2 = (Secp224r1FieldElement) b.u();

    Secp224r1FieldElement Z1 = (Secp224r1FieldElement) this.d[0];
    Secp224r1FieldElement Z2 = (Secp224r1FieldElement) b.v(0);

    // t1 has 14 ints because it later collects a double-width product that reduceWide folds back
    // to 7 ints; t2 to t4 are single-width scratch.
    int[] t1 = new int[14];
    int[] t2 = new int[7];
    int[] t3 = new int[7];
    int[] t4 = new int[7];

    // Unless Z1IsOne is set, the second point is brought onto the first's denominator: U2 = X2·Z1²
    // and S2 = Y2·Z1³, built by squaring Z1 and then multiplying by Z1 again.
    boolean Z1IsOne = Z1.i();
    int[] U2, S2;
    if (Z1IsOne) {
      U2 = X2.values;
      S2 = Y2.values;
    } else {
      S2 = t3;
      Secp224r1Field.square(Z1.values, S2);

      U2 = t2;
      Secp224r1Field.multiply(S2, X2.values, U2);

      Secp224r1Field.multiply(S2, Z1.values, S2);
      Secp224r1Field.multiply(S2, Y2.values, S2);
    }

    // Mirror of the step above: U1 = X1·Z2² and S1 = Y1·Z2³, or X1 and Y1 unchanged when Z2IsOne
    // is set.
    boolean Z2IsOne = Z2.i();
    int[] U1, S1;
    if (Z2IsOne) {
      U1 = X1.values;
      S1 = Y1.values;
    } else {
      S1 = t4;
      Secp224r1Field.square(Z2.values, S1);

      U1 = t1;
      Secp224r1Field.multiply(S1, X1.values, U1);

      Secp224r1Field.multiply(S1, Z2.values, S1);
      Secp224r1Field.multiply(S1, Y1.values, S1);
    }

    int[] H = new int[7];
    Secp224r1Field.subtract(U1, U2, H);

    // R may share t2 with U2; that is only fine because H has already used U2 on the line before.
    int[] R = t2;
    Secp224r1Field.subtract(S1, S2, R);

    if (g_2.r(H)) {
      if (g_2.r(R)) {
        // this == b, i.e. this must be doubled
        return M();
      }
      // this == -b, i.e. the result is the point at infinity
      return curve.w();
    }

    // t3 = H² and G = H³.
    Secp224r1Field.square(H, t3);

    int[] G = new int[7];
    Secp224r1Field.multiply(t3, H, G);

    // V = H²·U1 overwrites t3, which may hold S2; S2 is no longer needed once R exists.
    int[] V = t3;
    Secp224r1Field.multiply(t3, U1, V);

    Secp224r1Field.negate(G, G);
    g_2.t(S1, G, t1);
    Secp224r1Field.reduce(g_2.d(V, V, G), G);

    // X3 = R² − G, where G here is the reduced value built on the line above.
    Secp224r1FieldElement vX3 = new Secp224r1FieldElement(t4);
    Secp224r1Field.square(R, vX3.values);
    Secp224r1Field.subtract(vX3.values, G, vX3.values);

    Secp224r1FieldElement vY3 = new Secp224r1FieldElement(G);
    // Y3 = (V − X3)·R plus the wide value in t1, reduced back to 7 ints.
    Secp224r1Field.subtract(V, vX3.values, vY3.values);
    Secp224r1Field.multiplyAddToExt(vY3.values, R, t1);
    Secp224r1Field.reduceWide(t1, vY3.values);

    // Z3 = H·Z1·Z2, skipping each multiplication whose factor is flagged as one.
    Secp224r1FieldElement vZ3 = new Secp224r1FieldElement(H);
    if (!Z1IsOne) {
      Secp224r1Field.multiply(vZ3.values, Z1.values, vZ3.values);
    }
    if (!Z2IsOne) {
      Secp224r1Field.multiply(vZ3.values, Z2.values, vZ3.values);
    }

    f_2[] vZ3s = new f_2[]{vZ3};
    return new CurvePoint(curve, vX3, vY3, vZ3s, this.e);
  }

  @Override
  public i_2 M() {
    if (this.y()) {
      return this;
    }

    e_2 curve = this.i();

    Secp224r1FieldElement Y1 = (Secp224r1FieldElement) this.c;
    if (Y1.j()) {
      return curve.w();
    }

    Secp224r1FieldElement X1 = (Secp224r1FieldElement) this.b;
    Secp224r1FieldElement Z1 = (Secp224r1FieldElement) this.d[0];

    int[] t1 = new int[7];
    int[] t2 = new int[7];
    int[] t3 = new int[7];

    // t1 = Y1², t2 = Y1⁴ and t4 = Z1².
    Secp224r1Field.square(Y1.values, t1);
    Secp224r1Field.square(t1, t2);
    int[] t4 = new int[7];
    Secp224r1Field.square(Z1.values, t4);
    // Negating t4 and then subtracting it adds it, so t3 becomes (X1 − Z1²)·(X1 + Z1²).
    Secp224r1Field.subtract(X1.values, t4, t3);
    Secp224r1Field.negate(t4, t4);
    Secp224r1Field.subtract(X1.values, t4, t4);
    Secp224r1Field.multiply(t3, t4, t3);
    Secp224r1Field.reduce(g_2.d(t3, t3, t3), t3);
    // t1 = X1·Y1² before being scaled by n_2.g0.
    Secp224r1Field.multiply(t1, X1.values, t1);
    Secp224r1Field.reduce(n_2.g0(7, t1, 2, 0), t1);
    int[] t5 = new int[7];
    Secp224r1Field.reduce(n_2.j0(7, t2, 3, 0, t5), t5);

    // X3 = t3² − 2·t1, subtracting t1 twice.
    Secp224r1FieldElement vX3 = new Secp224r1FieldElement(t2);
    Secp224r1Field.square(t3, vX3.values);
    Secp224r1Field.subtract(vX3.values, t1, vX3.values);
    Secp224r1Field.subtract(vX3.values, t1, vX3.values);

    Secp224r1FieldElement vY3 = new Secp224r1FieldElement(t1);
    // Y3 = (t1 − X3)·t3 − t5.
    Secp224r1Field.subtract(t1, vX3.values, vY3.values);
    Secp224r1Field.multiply(vY3.values, t3, vY3.values);
    Secp224r1Field.subtract(vY3.values, t5, vY3.values);

    Secp224r1FieldElement vZ3 = new Secp224r1FieldElement(t3);
    // Z3 = 2·Y1, times Z1 unless Z1 is flagged as one.
    Secp224r1Field.twice(Y1.values, vZ3.values);
    if (!Z1.i()) {
      Secp224r1Field.multiply(vZ3.values, Z1.values, vZ3.values);
    }

    return new CurvePoint(curve, vX3, vY3, new f_2[] { vZ3 }, this.e);
  }

  @Override
  public i_2 N(i_2 b) {
    // Passing the same reference is treated as tripling rather than doubling-plus-addition.
    if (this == b) {
      return K();
    }
    if (this.y()) {
      return b;
    }
    if (b.y()) {
      return M();
    }

    f_2 Y1 = this.c;
    if (Y1.j()) {
      return b;
    }

    // Returns 2·this + b by doubling first and then adding b.
    return M().a(b);
  }

  @Override
  public i_2 K() {
    if (this.y() || this.c.j()) {
      return this;
    }

    // NOTE: Be careful about recursions between N() and K()
    return M().a(this);
  }

  @Override
  public i_2 C() {
    if (y()) {
      return this;
    }

    return new CurvePoint(a, b, c.n(), d, e);
  }
}
