/*
 * Turns a parsed PemObject into another object, reporting failure with IOException.
 */
package pem;

import java.io.IOException;

public interface PemObjectConverter {
    public Object convert(PemObject o) throws IOException;
}
