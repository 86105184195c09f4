package app.keystore;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Set;

/**
 * Contract for secure storage.
 */
public interface SecureStorage {

    /**
     * Stores the given key, value and iv.
     */
    @st.NonNull
    Completable putEncrypted(@st.NonNull String key, @st.NonNull byte[] value, @st.NonNull String iv);

    @st.NonNull
    Single<byte[]> readBytes();

    /**
     * Stores the given bytes.
     */
    @st.NonNull
    Completable writeBytes(@st.NonNull byte[] ciphertext);

    @st.NonNull
    Single<byte[]> readEncrypted();


    /**
     * Token and refresh token are separate Singles, so reading both takes two subscriptions.
     */
    @st.NonNull
    Single<String> getToken();

    @st.NonNull
    Single<String> getRefreshToken();

    /**
     * A Set, so key names are distinct and carry no defined order.
     */
    @st.NonNull
    Single<Set<String>> getKeys();
}
