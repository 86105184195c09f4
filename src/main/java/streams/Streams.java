package streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.spongycastle.util.io.StreamOverflowException;

public final class Streams
{
    /**
     * Public and not final: a change affects every later call in this class.
     */
    public static int BUFFER_SIZE = 4096;

    public static void drain(InputStream inStr)
        throws IOException
    {
        byte[] bs = new byte[BUFFER_SIZE];
        // Reads and discards until read returns -1 at end of stream.
        while (inStr.read(bs, 0, bs.length) >= 0)
        {
        }
    }

    public static void pipe(InputStream inStr, OutputStream outStr)
        throws IOException
    {
        byte[] bs = new byte[BUFFER_SIZE];
        int numRead;
        // A 0-byte read is passed on as an empty write and the loop goes on.
        while ((numRead = inStr.read(bs, 0, bs.length)) >= 0)
        {
            outStr.write(bs, 0, numRead);
        }
    }

    public static long copyLimited(InputStream inStr, long limit, OutputStream outStr)
        throws IOException
    {
        byte[] bs = new byte[BUFFER_SIZE];
        long total = 0;
        int numRead;
        while ((numRead = inStr.read(bs, 0, bs.length)) >= 0)
        {
            // Checked before writing, so no byte past limit reaches outStr, though earlier chunks
            // already have. Example: limit 10 with reads of 8 then 4 writes 8 bytes, then throws.
            // A stream of exactly limit bytes passes.
            if ((limit - total) >= (long)numRead)
            {
                total += (long)numRead;
                outStr.write(bs, 0, numRead);
            }
            else
            {
                throw new StreamOverflowException("Data Overflow");
            }
        }
        return total;
    }

    public static byte[] readAll(InputStream inStr)
        throws IOException
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        pipe(inStr, buf);
        return buf.toByteArray();
    }

    public static byte[] readLimited(InputStream inStr, int limit)
        throws IOException
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // An over-limit stream throws here, so no partial array is returned.
        copyLimited(inStr, limit, buf);
        return buf.toByteArray();
    }

    /**
     * Read stream fully.
     *
     * @param inStr stream to be read.
     * @param buf   buffer to read stream into.
     * @return number of bytes actually read.
     * @throws IOException
     */
    public static int readFully(InputStream inStr, byte[] buf)
        throws IOException
    {
        return readFullyRange(inStr, buf, 0, buf.length);
    }

    /**
     * Read stream fully.
     *
     * @param inStr  stream to be read.
     * @param buf    buffer to read stream into.
     * @param offSet offset in buf to start placing stream data.
     * @param len    the length of data to be read.
     * @return number of bytes actually read.
     * @throws IOException
     */
    public static int readFullyRange(InputStream inStr, byte[] buf, int offSet, int len)
        throws IOException
    {
        int totalRead = 0;
        int numRead;
        // Stops after len bytes or at end of stream; a result below len means the stream ended
        // early. A len of 0 reads nothing and returns 0.
        while (totalRead < len && (numRead = inStr.read(buf, offSet + totalRead, len - totalRead)) >= 0)
        {
            totalRead += numRead;
        }
        return totalRead;
    }

    public static void writeTo(ByteArrayOutputStream bOut, OutputStream out)
        throws IOException
    {
        bOut.writeTo(out);
    }
}
