/*
 * Distinct single-bit short constants, so values can be OR-combined and masked one by one.
 */
package app.webauthn.credential;

public final class AttestationFlags {
    public static final short flagBit1 = 1;
    public static final short flagBit2 = 2;
    public static final short flagBit4 = 4;
}
