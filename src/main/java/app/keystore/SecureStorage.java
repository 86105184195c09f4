package app.keystore;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Set;

/**
 * Contract for secure storage.
 */
public interface SecureStorage {

    /**
     * Stores the wallet address with the wallet's public key and session token.
     */
    @androidx.annotation.NonNull
    Completable saveWallet(@androidx.annotation.NonNull String walletAddress, @androidx.annotation.NonNull byte[] phantomPublicKey, @androidx.annotation.NonNull String phantomSessionToken);

    @androidx.annotation.NonNull
    Single<byte[]> getPublicKey();

    /**
     * Stores the private key bytes.
     */
    @androidx.annotation.NonNull
    Completable savePrivateKey(@androidx.annotation.NonNull byte[] privateKey);

    @androidx.annotation.NonNull
    Single<byte[]> getPrivateKey();


    /**
     * The active wallet address and the public key text are separate Singles, so reading both takes two subscriptions.
     */
    @androidx.annotation.NonNull
    Single<String> getActiveWalletAddress();

    @androidx.annotation.NonNull
    Single<String> getPublicKeyString();

    /**
     * A Set, so wallets are distinct and carry no defined order.
     */
    @androidx.annotation.NonNull
    Single<Set<String>> getWallets();
}
