/*
 * Five distinct single-bit short constants, 1 through 16, that can be OR-combined into one mask
 * and tested one by one.
 */
package app.webauthn.credential;

public final class TransportFlags {
    public static final short flagBit1 = 1;
    public static final short flagBit2 = 2;
    public static final short flagBit4 = 4;
    public static final short flagBit8 = 8;
    public static final short flagBit16 = 16;
}
