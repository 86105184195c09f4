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
    @androidx.annotation.NonNull
    Completable putEncrypted(@androidx.annotation.NonNull String key, @androidx.annotation.NonNull byte[] value, @androidx.annotation.NonNull String iv);

    @androidx.annotation.NonNull
    Single<byte[]> readBytes();

    /**
     * Stores the given bytes.
     */
    @androidx.annotation.NonNull
    Completable writeBytes(@androidx.annotation.NonNull byte[] ciphertext);

    @androidx.annotation.NonNull
    Single<byte[]> readEncrypted();


    /**
     * Token and refresh token are separate Singles, so reading both takes two subscriptions.
     */
    @androidx.annotation.NonNull
    Single<String> getToken();

    @androidx.annotation.NonNull
    Single<String> getRefreshToken();

    /**
     * A Set, so key names are distinct and carry no defined order.
     */
    @androidx.annotation.NonNull
    Single<Set<String>> getKeys();
}
