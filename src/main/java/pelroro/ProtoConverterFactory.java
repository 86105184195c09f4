/*
 * Lets Retrofit send and receive Wire protocol buffer messages. For each request or response body
 * type Retrofit asks about, the factory returns a converter only when the type is a plain class
 * extending Message, and null otherwise so Retrofit moves on to its other converter factories.
 * Each converter holds the ProtoAdapter that Wire provides for that class.
 */
package pelroro;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ProtoConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // Parameterized and wildcard types are not Class instances, so a body such as a List of
        // messages is declined.
        if (!(type instanceof Class)) {
            return null;
        }
        if (!Message.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }

        // Each call looks up the adapter and builds a new converter; this factory caches nothing.
        ProtoAdapter adapter = ProtoAdapter.get((Class<Message>) type);
        return new ProtoRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof Class)) {
            return null;
        }
        if (!Message.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }

        ProtoAdapter adapter = ProtoAdapter.get((Class<Message>) type);
        return new ProtoResponseBodyConverter<>(adapter);
    }
    public static ProtoConverterFactory create() {
        return new ProtoConverterFactory();
    }
}
