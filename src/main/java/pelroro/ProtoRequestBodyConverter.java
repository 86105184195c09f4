/*
 * Writes a Wire message as a protocol buffer request body labelled application/x-protobuf, using
 * the adapter the converter factory supplies.
 */
package pelroro;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import okio.Buffer;

public final class ProtoRequestBodyConverter<T extends Message<T, ?>>
        implements Converter<T, RequestBody> {

    /**
     * Parsed once and shared by every converter instance.
     */
    public static final MediaType mediaType = MediaType.parse("application/x-protobuf");

    public final ProtoAdapter<T> adapter;

    public ProtoRequestBodyConverter(ProtoAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        adapter.encode(buffer, value);
        // readByteString takes all the encoded bytes out of the buffer, so the body holds a fixed
        // copy of the message.
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
