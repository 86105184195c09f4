/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first answer that is not the "unknown" value: -1 for orientation, UNKNOWN for type.
 * Each public getter wraps its source (an InputStream, a ByteBuffer or a
 * ParcelFileDescriptorRewinder) in a small operation object and passes it to runParsers or
 * runTypeParsers, which run the loop. Stream sources are marked once and reset after every parser.
 * Rewinder sources are rewound before and after every parser. A null source or an empty parser
 * list yields the unknown value.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Utility methods for parsing images using {@link com.bumptech.glide.load.ImageHeaderParser}.
 */
public final class ImageHeaderParserUtils {
  /**
   * Read limit passed to mark(). A parser that reads more than 5 * 1024 * 1024 = 5,242,880 bytes
   * past the mark may invalidate it, and the later reset() can then throw.
   */
  public static final int READ_LIMIT = 5 * 1024 * 1024; // 5MB

  /**
   * Returns the image orientation, or -1 if no parser can obtain it.
   */
  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
      @NonNull final ArrayPool byteArrayPool) throws IOException {
    // A null stream returns -1 without asking any parser.
    if (is == null) {
      return -1;
    }

    // Each parser has to replay the header from the same start, which needs mark/reset. A stream
    // without that support is wrapped in a buffered stream that takes its buffers from the array
    // pool.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // The mark is set once, before the first parser, so every reset returns to this same byte.
    is.mark(READ_LIMIT);

    // A final alias lets the anonymous operation capture the stream, which may be the wrapped one.
    final InputStream reusableStream = is;

    return runParsers(
        parsers,
        new IntParserOperation() {
          @Override
          public int apply(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(reusableStream, byteArrayPool);
            } finally {
              // Resetting in finally means the next parser in the loop starts at the mark however
              // far this one read, and the reset also runs when the parser throws.
              reusableStream.reset();
            }
          }
        });
  }

  /**
   * Runs one parser against a source captured by the caller and returns an orientation, or -1 for
   * no answer.
   */
  public interface IntParserOperation {
    int apply(ImageHeaderParser parser) throws IOException;
  }

  /**
   * The first result other than -1 wins and later parsers are not called. For example, results -1,
   * 6, 3 return 6, and the third parser never runs. An empty list returns -1, and an IOException
   * from any parser ends the loop and propagates.
   */
  public static int runParsers(
      @NonNull List<ImageHeaderParser> parsers,
      IntParserOperation operation) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final int result = operation.apply(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  /**
   * Follows the same mark, try-each-parser and reset flow as getOrientation, but calls getType and
   * treats UNKNOWN as no answer.
   */
  @NonNull
  public static ImageHeaderParser.ImageType getImageType(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable InputStream is,
      @NonNull final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    is.mark(READ_LIMIT);

    final InputStream reusableStream = is;

    return runTypeParsers(
        parsers,
        new TypeParserOperation() {
          @Override
          public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(reusableStream);
            } finally {
              reusableStream.reset();
            }
          }
        });
  }

  /**
   * No mark or reset is done here; the shown code does not reposition the buffer between parsers.
   */
  @NonNull
  public static ImageHeaderParser.ImageType getImageTypeFromBuffer(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return runTypeParsers(
        parsers,
        new TypeParserOperation() {
          @Override
          public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException {
            return parser.getType(buffer);
          }
        });
  }

  public interface TypeParserOperation {
    ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Counterpart of runParsers for image types: the first result other than UNKNOWN wins, and an
   * empty list gives UNKNOWN.
   */
  @NonNull
  public static ImageHeaderParser.ImageType runTypeParsers(
      @NonNull List<ImageHeaderParser> parsers,
      TypeParserOperation operation) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType result = operation.apply(parser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Each parser reads through a fresh buffered stream opened on the descriptor, which is rewound
   * before the stream is opened.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static int getOrientationFromRewinder(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ArrayPool byteArrayPool) throws IOException {
    return runParsers(parsers, new IntParserOperation() {
      @Override
      public int apply(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(
              new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
              byteArrayPool);

          return parser.getOrientation(is, byteArrayPool);
        } finally {
          try {
            if (is != null) {
              // Any failure while closing the stream is ignored, so it cannot replace the parser's
              // result or the exception the parser threw.
              is.close();
            }
          } catch (IOException e) {
            // Ignored.
          }
          // Rewinding again after the parser leaves the descriptor at its start for the next
          // parser or for the caller.
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static int getOrientationFromBuffer(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final ByteBuffer buffer,
      @NonNull final ArrayPool byteArrayPool) throws IOException {
    // A null buffer returns -1 without asking any parser.
    if (buffer == null) {
      return -1;
    }
    return runParsers(parsers, new IntParserOperation() {
      @Override
      public int apply(ImageHeaderParser parser) throws IOException {
        return parser.getOrientation(buffer, byteArrayPool);
      }
    });
  }

  /**
   * Uses the same open, parse, close and rewind cycle as getOrientationFromRewinder, but each
   * parser's getType is called.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public static ImageHeaderParser.ImageType getImageTypeFromRewinder(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ArrayPool byteArrayPool) throws IOException {
    return runTypeParsers(
        parsers,
        new TypeParserOperation() {
          @Override
          public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getType(is);
            } finally {
              try {
                if (is != null) {
                  is.close();
                }
              } catch (IOException e) {
                // Ignored.
              }
              rewinder.rewindAndGet();
            }
          }
        });
  }
}
