/*
 * Reads a protocol buffer response body back into a Wire message with the given adapter.
 */
package pelroro;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class ProtoResponseBodyConverter<T extends Message<T, ?>>
        implements Converter<ResponseBody, T> {

    public final ProtoAdapter<T> adapter;

    public ProtoResponseBodyConverter(ProtoAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        try {
            // decode reads straight from the body's stream; any exception it throws reaches the
            // caller after the body is closed.
            return adapter.decode(value.source());
        } finally {
            // Closing in finally releases the body and its connection whether decoding succeeds or
            // throws.
            value.close();
        }
    }
}
