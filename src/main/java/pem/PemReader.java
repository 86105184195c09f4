/*
 * Parses PEM text from a wrapped reader. readPemObject finds the next BEGIN line and takes its
 * type. readObject then collects header lines and Base64 body lines up to the matching END line
 * and decodes the body.
 */
package pem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.spongycastle.util.encoders.Base64;

public class PemReader extends BufferedReader {
    public static final String BEGIN_PREFIX = "-----BEGIN ";
    public static final String END_PREFIX = "-----END ";

    public PemReader(Reader reader) {
        super(reader);
    }


    public PemObject readPemObject() throws IOException {
        String line = readLine();
        while (line != null && !line.startsWith(BEGIN_PREFIX)) {
            line = readLine();
        }

        if (line != null) {
            line = line.substring(BEGIN_PREFIX.length());
            // For "-----BEGIN CERTIFICATE-----" the remainder is "CERTIFICATE-----", the first
            // dash is at index 11, and the type is "CERTIFICATE"; a dash at index 0 or no dash
            // gives null.
            int index = line.indexOf('-');
            if (index > 0) {
                String type = line.substring(0, index);
                return readObject(type);
            }
        }

        return null;
    }


    public final PemObject readObject(String type) throws IOException {
        String endMarker = END_PREFIX + type;
        StringBuffer buf = new StringBuffer();
        List headers = new ArrayList();

        String line = readLine();
        while (line != null) {
            // Any line that holds a colon becomes a header split at its first colon, so the END
            // check runs only on colon-free lines.
            if (line.indexOf(":") >= 0) {
                int index = line.indexOf(':');
                String hdr = line.substring(0, index);
                String value = line.substring(index + 1).trim();

                headers.add(new Header(hdr, value));
            } else {
                if (line.indexOf(endMarker) != -1) {
                    break;
                }

                buf.append(line.trim());

            }
            line = readLine();
        }

        if (line == null) {
            throw new IOException(endMarker + " not found");
        }

        return new PemObject(type, headers, Base64.decode(buf.toString()));
    }
}
