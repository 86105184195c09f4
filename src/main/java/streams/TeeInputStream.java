/*
 * Input stream that passes reads through to a source and copies each byte returned into a tap
 * output stream, so the tap receives exactly the data consumed. close closes the source, then the
 * tap.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream
    extends InputStream
{
    public final InputStream source;
    public final OutputStream tap;

    public TeeInputStream(InputStream source, OutputStream tap)
    {
        this.source = source;
        this.tap = tap;
    }

    public void close()
        throws IOException
    {
        source.close();
        tap.close();
    }

    public int read(byte[] b)
        throws IOException
    {
        // Routes through the three-argument read so that the tap copy also happens here.
        return this.read(b, 0, b.length);
    }

    public int read(byte[] b, int off, int len)
        throws IOException
    {
        int count = source.read(b, off, len);

        // A count of 0, or -1 at end of stream, writes nothing to the tap.
        if (count > 0)
        {
            tap.write(b, off, count);
        }

        return count;
    }

    public int read()
        throws IOException
    {
        int b = source.read();

        if (b >= 0)
        {
            tap.write(b);
        }

        return b;
    }

    public OutputStream getTap()
    {
        return tap;
    }
}
