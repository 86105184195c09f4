/*
 * Output stream that collects writes in a fixed byte array, 4096 bytes unless a size is given, and
 * passes them to the wrapped stream when the array fills or on flush. flush zeroes the array after
 * writing it out. close flushes, then closes the wrapped stream even if the flush throws.
 */
package streams;

import java.io.IOException;
import java.io.OutputStream;

import org.spongycastle.util.Arrays;

public class BufferedOutput
    extends OutputStream
{
    public final OutputStream source;
    public final byte[]       buf;

    public int count;

    public BufferedOutput(OutputStream out)
    {
        source = out;
        buf = new byte[4096];
    }

    public BufferedOutput(OutputStream out, int bufSize)
    {
        source = out;
        buf = new byte[bufSize];
    }

    public void close()
        throws IOException
    {
        try
        {
            flush();
        }
        finally
        {
            source.close();
        }
    }

    public void flush()
        throws IOException
    {
        source.write(buf, 0, count);
        count = 0;
        // Zeroing clears the bytes already passed on, so they do not linger in the array.
        Arrays.fill(buf, (byte)0);
        source.flush();
    }

    public void write(int i)
        throws IOException
    {
        buf[count++] = (byte)i;
        // Flushing as soon as the array is full leaves room for the next single-byte write.
        if (count == buf.length)
        {
            flush();
        }
    }

    public void write(byte[] b, int off, int len)
        throws IOException
    {
        // A write that fills the remaining space takes this path. For example, with size 4096,
        // count 100 and len 10000, the write fills 3996 bytes and flushes, sends 4096 directly,
        // and buffers the last 1908.
        if (len >= buf.length - count)
        {
            int availableInBuf = buf.length - count;
            System.arraycopy(b, off, buf, count, availableInBuf);
            count += availableInBuf;

            flush();

            off += availableInBuf;
            len -= availableInBuf;

            // whole buffer-sized chunks go straight to the underlying stream
            while (len >= buf.length)
            {
                source.write(b, off, buf.length);
                off += buf.length;
                len -= buf.length;
            }

            if (len > 0)
            {
                System.arraycopy(b, off, buf, count, len);
                count += len;
            }
        }
        else
        {
            System.arraycopy(b, off, buf, count, len);
            count += len;
        }
    }
}
