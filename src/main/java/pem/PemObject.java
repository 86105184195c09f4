/*
 * Bundles a PEM block's type label, its header list and its raw decoded content bytes.
 */
package pem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spongycastle.util.io.pem.PemGenerationException;

public class PemObject implements PemObjectGenerator {
    public static final List EMPTY_HEADERS = Collections.unmodifiableList(new ArrayList());
    public String type;
    public List headers;
    public byte[] content;

    public PemObject(String type, byte[] content) {
        this(type, EMPTY_HEADERS, content);
    }

    public PemObject(String type, List headers, byte[] content) {
        this.type = type;
        // Stores a read-only view of the given list, and keeps the content array without copying
        // it.
        this.headers = Collections.unmodifiableList(headers);
        this.content = content;
    }

    public String getType() {
        return this.type;
    }

    public List getHeaders() {
        return this.headers;
    }

    public byte[] getContent() {
        return this.content;
    }

    /**
     * Returns itself, so a PemObject can be handed straight to PemWriter.writeObject.
     */
    @Override
    public PemObject generate() throws PemGenerationException {
        return this;
    }
}
