/*
 * Writes PemObjects as PEM text: a BEGIN line, optional "name: value" headers followed by a blank
 * line, the Base64 content in lines of at most 64 characters, and an END line. getEncodedLength
 * predicts the character count of that output from the newline length found at construction.
 * Output stays buffered until the writer is flushed or closed.
 */
package pem;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import org.spongycastle.util.encoders.Base64;

import org.spongycastle.util.Strings;

public class PemWriter extends BufferedWriter {
    public static final int LINE_LENGTH = 64;

    public char[] buf = new char[LINE_LENGTH];
    public final int nlLength;

    public PemWriter(Writer out) {
        super(out);

        String nl = Strings.lineSeparator();
        if (nl != null) {
            nlLength = nl.length();
        } else {
            nlLength = 2;
        }
    }

    /**
     * For type "CERTIFICATE" with one-character newlines, (11 + 10 + 1) * 2 + 6 + 4 = 54, which is
     * the 28-character BEGIN line plus the 26-character END line.
     */
    public int getEncodedLength(PemObject obj) {
        // BEGIN and END lines around the type
        int len = (obj.getType().length() + 10 + nlLength) * 2 + 6 + 4;

        if (!obj.getHeaders().isEmpty()) {
            for (Iterator it = obj.getHeaders().iterator(); it.hasNext(); ) {
                Header hdr = (Header) it.next();
                len += hdr.getName().length() + 2 + hdr.getValue().length() + nlLength;
            }

            len += nlLength;
        }

        int encLen = (obj.getContent().length + 2) / 3 * 4;

        // 100 content bytes give 136 Base64 characters over (136 + 63) / 64 = 3 lines, so three
        // newlines are added.
        len += encLen + ((encLen + LINE_LENGTH - 1) / LINE_LENGTH) * nlLength;

        return len;
    }


    public final void writeBytes(byte[] bytes)
            throws IOException {
        byte[] enc = Base64.encode(bytes);

        // Each pass copies up to 64 encoded bytes into the shared buf and writes them as one line;
        // the last line may be shorter, and empty content writes nothing.
        for (int i = 0; i < enc.length; i += buf.length) {
            int index = 0;
            while (index != buf.length) {
                if ((i + index) >= enc.length) {
                    break;
                }
                buf[index] = (char) enc[i + index];
                index++;
            }
            this.write(buf, 0, index);

            newLine();
        }
    }


    public void writeObject(PemObjectGenerator objGen)
            throws IOException {
        PemObject obj = objGen.generate();
        writeHeader(obj.getType());
        if (!obj.getHeaders().isEmpty()) {
            for (Iterator it = obj.getHeaders().iterator(); it.hasNext(); ) {
                Header hdr = (Header) it.next();
                write(hdr.getName());
                write(": ");
                write(hdr.getValue());
                newLine();
            }

            newLine();
        }

        writeBytes(obj.getContent());
        writeFooter(obj.getType());
    }

    public final void writeHeader(String type)
            throws IOException {
        write("-----BEGIN " + type + "-----");
        newLine();
    }

    public final void writeFooter(String type)
            throws IOException {
        write("-----END " + type + "-----");
        newLine();
    }
}
