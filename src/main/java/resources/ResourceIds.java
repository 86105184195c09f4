/*
 * Holds int constants grouped into nested classes by kind: attr, string, drawable, layout, style
 * and styleable. The styleable class repeats selected attr values in two int arrays and adds index
 * constants for positions in them, so code can read an entry as styleableArray1[array1Index2].
 */
package resources;

public final class ResourceIds {
  /**
   * Every attr value here reappears in one of the styleable arrays, so changing one means changing
   * its copy there too.
   */
  public static final class attr {
    public static final int attr1 = 0x7f040096;

    public static final int attr2 = 0x7f0400d3;

    public static final int attr3 = 0x7f04011e;

    public static final int attr4 = 0x7f04025d;

    public static final int attr5 = 0x7f04025e;

    public static final int attr6 = 0x7f040414;

  }

  public static final class string {
    public static final int string1 = 0x7f060066;

    public static final int string2 = 0x7f060067;

    public static final int string3 = 0x7f060068;

    public static final int string4 = 0x7f060069;

    public static final int string5 = 0x7f06006a;

    public static final int string6 = 0x7f06006b;

    public static final int string7 = 0x7f06006c;

    public static final int string8 = 0x7f06006d;

    public static final int string9 = 0x7f06006e;

    public static final int string10 = 0x7f06006f;

    public static final int string11 = 0x7f060070;

  }

  /**
   * Values are not contiguous: drawable19 is 0x7f08012b and drawable20 jumps to 0x7f08018b, so no
   * id can be derived from its neighbour by adding one.
   */
  public static final class drawable {
    public static final int drawable1 = 0x7f080119;

    public static final int drawable2 = 0x7f08011a;

    public static final int drawable3 = 0x7f08011b;

    public static final int drawable4 = 0x7f08011c;

    public static final int drawable5 = 0x7f08011d;

    public static final int drawable6 = 0x7f08011e;

    public static final int drawable7 = 0x7f08011f;

    public static final int drawable8 = 0x7f080120;

    public static final int drawable9 = 0x7f080121;

    public static final int drawable10 = 0x7f080122;

    public static final int drawable11 = 0x7f080123;

    public static final int drawable12 = 0x7f080124;

    public static final int drawable13 = 0x7f080125;

    public static final int drawable14 = 0x7f080126;

    public static final int drawable15 = 0x7f080127;

    public static final int drawable16 = 0x7f080128;

    public static final int drawable17 = 0x7f080129;

    public static final int drawable18 = 0x7f08012a;

    public static final int drawable19 = 0x7f08012b;

    public static final int drawable20 = 0x7f08018b;

    public static final int drawable21 = 0x7f08018c;

  }

  /**
   * Values are spread out from 0x7f0b00a7 to 0x7f0b06af, with only layout1 and layout2 adjacent.
   */
  public static final class layout {
    public static final int layout1 = 0x7f0b00a7;

    public static final int layout2 = 0x7f0b00a8;

    public static final int layout3 = 0x7f0b00f6;

    public static final int layout4 = 0x7f0b01e4;

    public static final int layout5 = 0x7f0b0344;

    public static final int layout6 = 0x7f0b03a4;

    public static final int layout7 = 0x7f0b0462;

    public static final int layout8 = 0x7f0b05f8;

    public static final int layout9 = 0x7f0b06af;

  }

  /**
   * style8 is 0x7f1500a0 and style9 is 0x7f1500a2, skipping one value, another reason to use each
   * constant by name.
   */
  public static final class style {
    public static final int style1 = 0x7f150099;

    public static final int style2 = 0x7f15009a;

    public static final int style3 = 0x7f15009b;

    public static final int style4 = 0x7f15009c;

    public static final int style5 = 0x7f15009d;

    public static final int style6 = 0x7f15009e;

    public static final int style7 = 0x7f15009f;

    public static final int style8 = 0x7f1500a0;

    public static final int style9 = 0x7f1500a2;

    public static final int style10 = 0x7f1500a3;

    public static final int style11 = 0x7f1500a4;

    public static final int style12 = 0x7f1500a5;

    public static final int style13 = 0x7f1500a6;

    public static final int style14 = 0x7f1500a7;

    public static final int style15 = 0x7f1500a8;

    public static final int style16 = 0x7f1500a9;

    public static final int style17 = 0x7f1500aa;

  }

  public static final class styleable {
    /**
     * Holds the values of attr2, attr4 and attr5, in that ascending order; array1Index1 to
     * array1Index3 address them, so styleableArray1[array1Index2] equals attr4.
     */
    public static final int[] styleableArray1 = { 0x7f0400d3, 0x7f04025d, 0x7f04025e };

    /**
     * Holds attr1, attr3 and attr6 in ascending order, reached through array2Index1 to
     * array2Index3.
     */
    public static final int[] styleableArray2 = { 0x7f040096, 0x7f04011e, 0x7f040414 };

    /**
     * Each index constant must match the position of its attr in the array; reordering an array
     * without updating these reads the wrong attribute.
     */
    public static final int array1Index1 = 0;

    public static final int array1Index2 = 1;

    public static final int array1Index3 = 2;

    public static final int array2Index1 = 0;

    public static final int array2Index2 = 1;

    public static final int array2Index3 = 2;

  }
}
