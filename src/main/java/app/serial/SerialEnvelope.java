/*
 * Wraps a payload of one of three kinds behind a one-byte type tag for Java Externalizable
 * serialization, and adds compact byte encodings for zone offsets and epoch seconds. Writing puts
 * the tag first and lets the payload write itself; reading takes the tag back and dispatches to
 * the matching static reader, so both switches must list the same tags. The offset and time
 * helpers form separate write/read pairs whose byte layouts must match.
 */
package app.serial;

import org.threeten.bp.ZoneOffset;

import app.serial.b_2;
import app.serial.d_2;
import app.serial.e_2;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

public final class SerialEnvelope implements Externalizable {
    public static final long SERIAL_VERSION = -8885321777449118786L;
    public static final byte TYPE_FIRST = 1;
    public static final byte TYPE_SECOND = 2;
    public static final byte TYPE_THIRD = 3;

    public byte type;
    public Object payload;

    /**
     * Public no-argument constructor required by Externalizable; readExternal then fills both
     * fields.
     */
    public SerialEnvelope() {}

    public SerialEnvelope(byte type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Always tags as TYPE_FIRST, so the payload must be castable to b_2, or a ClassCastException
     * is thrown after the tag byte is written.
     */
    public static void writePayload(Object payload, DataOutput out) throws IOException {
        writeTyped(TYPE_FIRST, payload, out);
    }

    public static Object readPayload(DataInput in) throws IOException, ClassNotFoundException {
        byte type = in.readByte();
        return readTyped(type, in);
    }

    public static void writeTyped(byte type, Object payload, DataOutput out) throws IOException {
        out.writeByte(type);
        switch (type) {
            case TYPE_FIRST:
                ((b_2) payload).u(out);
                break;
            case TYPE_SECOND:
                ((d_2) payload).r(out);
                break;
            case TYPE_THIRD:
                ((e_2) payload).n(out);
                break;
            default:
                throw new InvalidClassException("Unknown serialized type");
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        writeTyped(type, payload, out);
    }

    public static Object readTyped(byte type, DataInput in) throws IOException, ClassNotFoundException {
        switch (type) {
            case TYPE_FIRST:
                return b_2.t(in);
            case TYPE_SECOND:
                return d_2.q(in);
            case TYPE_THIRD:
                return e_2.m(in);
            default:
                throw new StreamCorruptedException("Unknown serialized type");
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        type = in.readByte();
        payload = readTyped(type, in);
    }

    /**
     * Java serialization calls this after readExternal, so deserializing an envelope yields its
     * payload rather than the envelope.
     */
    private Object readResolve() {
        return payload;
    }

    // Offsets in whole multiples of 900 seconds fit in one byte; 127 marks a following full int.
    public static void writeOffset(ZoneOffset offset, DataOutput out) throws IOException {
        int offsetSecs = offset.d;
        // Example: 3600 gives 4 and -3600 gives -4, written as one signed byte; 1000 is off the
        // grid, so 127 is written followed by the int.
        int offsetByte = offsetSecs % 900 == 0 ? offsetSecs / 900 : 127;
        out.writeByte(offsetByte);
        if (offsetByte == 127) {
            out.writeInt(offsetSecs);
        }
    }

    // Epoch seconds on a 900-second grid within range are packed into three bytes;
    // anything else is written as a 255 marker byte followed by the full long.
    public static void writeCompactTime(long epochSecs, DataOutput out) throws IOException {
        if (epochSecs >= -4575744000L && epochSecs < 10413792000L && epochSecs % 900 == 0) {
            // The bounds keep store below 2^24 with a top byte of at most 254, so 255 can mark the
            // long form. Example: 0 gives store 5084160, written as 77, 148, 0.
            int store = (int) ((epochSecs + 4575744000L) / 900);
            out.writeByte((store >>> 16) & 255);
            out.writeByte((store >>> 8) & 255);
            out.writeByte((store) & 255);
        } else {
            out.writeByte(255);
            out.writeLong(epochSecs);
        }
    }

    public static ZoneOffset readOffset(DataInput in) throws IOException {
        // readByte is signed, so a byte of -4 comes back as -3600 seconds.
        int offsetByte = in.readByte();
        return (offsetByte == 127 ? ZoneOffset.ofTotalSeconds(in.readInt()) : ZoneOffset.ofTotalSeconds(offsetByte * 900));
    }

    public static long readCompactTime(DataInput in) throws IOException {
        int first = in.readByte() & 255;
        if (first == 255) {
            return in.readLong();
        } else {
            int second = (in.readByte() & 255);
            int third = (in.readByte() & 255);
            // The 900L factor moves the math to long, because the packed value times 900 can pass
            // the int range. Example: 77, 148, 0 rebuilds 5084160, giving 0.
            return (((first << 16) + (second << 8) + (third)) * 900L) - 4575744000L;
        }
    }
}
