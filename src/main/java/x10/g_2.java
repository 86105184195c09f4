package x10;

public class g_2 extends a_2 {

  public g_2(String encoding) {
    // The string form is converted to bytes by u10.f_2.b first; the byte[] constructor wraps its
    // argument directly.
    super(new a_2.e_2[] {new a_2.b_2(u10.f_2.b(encoding))});
  }

  public g_2(byte[] encoded) {
    super(new a_2.e_2[] {new a_2.b_2(encoded)});
  }
}
