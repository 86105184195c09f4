/*
 * Wraps SecureStore reads and writes of wallet data in RxJava types, so the store is reached only
 * when a result is subscribed. Byte-array keys are passed through Base64Codec.encode before saving
 * and Base64Codec.decode after reading, so the store is given strings. Reads of a single value
 * treat an empty string as a missing entry and fail with NoSuchElementException instead of
 * emitting it.
 */
package app.friends;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.NoSuchElementException;
import java.util.Set;

import app.keystore.SecureStorage;
import stores.SecureStore;

import app.security.Base64Codec;

import org.jetbrains.annotations.NotNull;

public final class SecureWalletRepository implements SecureStorage {
    @NotNull
    public final SecureStore secureStore;

    public SecureWalletRepository(@NotNull SecureStore secureStore2) {
        Intrinsics.checkNotNullParameter(secureStore2, "secureStore");
        this.secureStore = secureStore2;
    }

    /**
     * Emitter body for getActiveWalletAddress: an empty stored address becomes an error, and any
     * other value is emitted unchanged.
     */
    public static final void getActiveWalletAddress$lambda$0(SecureWalletRepository secureWalletRepository, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(secureWalletRepository, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "it");
        String activeWallet = secureWalletRepository.secureStore.getActiveWallet();
        if (activeWallet.length() == 0) {
            emitter.onError(new NoSuchElementException("No Active Wallet Address found"));
        } else {
            emitter.onSuccess(activeWallet);
        }
    }

    /**
     * Applies the same empty check to the stored private key, then decodes a present value so
     * subscribers get bytes. If decoding throws, Single.create routes the exception to the
     * subscriber as an error.
     */
    public static final void getPrivateKey$lambda$1(SecureWalletRepository secureWalletRepository, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(secureWalletRepository, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "it");
        String privateKey = secureWalletRepository.secureStore.getPhantomPrivateKey();
        if (privateKey.length() == 0) {
            emitter.onError(new NoSuchElementException("No Entry found for \"PhantomPrivateKey\""));
        } else {
            emitter.onSuccess(Base64Codec.decode(privateKey));
        }
    }

    /**
     * Shares the stored key and the empty check with getPublicKeyString$lambda$3; this one decodes
     * to bytes, while that one emits the stored text.
     */
    public static final void getPublicKey$lambda$2(SecureWalletRepository secureWalletRepository, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(secureWalletRepository, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "it");
        String phantomKey = secureWalletRepository.secureStore.getPhantomKey();
        if (phantomKey.length() == 0) {
            emitter.onError(new NoSuchElementException("No Entry found for \"PhantomPublicKey\""));
        } else {
            emitter.onSuccess(Base64Codec.decode(phantomKey));
        }
    }

    public static final void getPublicKeyString$lambda$3(SecureWalletRepository secureWalletRepository, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(secureWalletRepository, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "it");
        String phantomKey = secureWalletRepository.secureStore.getPhantomKey();
        if (phantomKey.length() == 0) {
            emitter.onError(new NoSuchElementException("No Entry found for \"PhantomPublicKey\""));
        } else {
            emitter.onSuccess(phantomKey);
        }
    }

    /**
     * Only the public key bytes are encoded; the address and session token go to saveWallet as
     * given, in that order.
     */
    public static final void saveWallet$lambda$4(SecureWalletRepository secureWalletRepository, String str, byte[] bArr, String str2) {
        Intrinsics.checkNotNullParameter(secureWalletRepository, "this$0");
        Intrinsics.checkNotNullParameter(str, "$walletAddress");
        Intrinsics.checkNotNullParameter(bArr, "$phantomPublicKey");
        Intrinsics.checkNotNullParameter(str2, "$phantomSessionToken");
        secureWalletRepository.secureStore.saveWallet(str, Base64Codec.encode(bArr), str2);
    }

    /**
     * There is no empty check here: whatever set getWalletList returns, empty or not, is emitted
     * as success.
     */
    public static final void getWallets$lambda$5(SecureWalletRepository secureWalletRepository, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(secureWalletRepository, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "it");
        emitter.onSuccess(secureWalletRepository.secureStore.getWalletList());
    }

    /**
     * Stores the private key as the string Base64Codec.encode produces from the bytes.
     */
    public static final void savePrivateKey$lambda$6(SecureWalletRepository secureWalletRepository, byte[] bArr) {
        Intrinsics.checkNotNullParameter(secureWalletRepository, "this$0");
        Intrinsics.checkNotNullParameter(bArr, "$privateKey");
        secureWalletRepository.secureStore.setPhantomPrivateKey(Base64Codec.encode(bArr));
    }

    @Override
    @NotNull
    public Completable savePrivateKey(@NotNull byte[] privateKey) {
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        // The write is deferred: nothing is stored until subscription, and each subscription
        // writes again.
        Completable completable = Completable.fromAction(() -> savePrivateKey$lambda$6(this, privateKey));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    @NotNull
    public Single<Set<String>> getWallets() {
        // Single.create re-runs the emitter body on every subscription, so each subscriber reads
        // the store's state at that moment.
        Single single = Single.create(emitter -> getWallets$lambda$5(this, emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<String> getActiveWalletAddress() {
        Single single = Single.create(emitter -> getActiveWalletAddress$lambda$0(this, emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<byte[]> getPublicKey() {
        // Emits decoded bytes; getPublicKeyString gives the same stored entry as text.
        Single single = Single.create(emitter -> getPublicKey$lambda$2(this, emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<String> getPublicKeyString() {
        Single single = Single.create(emitter -> getPublicKeyString$lambda$3(this, emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    @Override
    @NotNull
    public Completable saveWallet(@NotNull String walletAddress, @NotNull byte[] phantomPublicKey, @NotNull String phantomSessionToken) {
        Intrinsics.checkNotNullParameter(walletAddress, "walletAddress");
        Intrinsics.checkNotNullParameter(phantomPublicKey, "phantomPublicKey");
        Intrinsics.checkNotNullParameter(phantomSessionToken, "phantomSessionToken");
        // All three arguments are captured now but written only on subscription.
        Completable completable = Completable.fromAction(() -> saveWallet$lambda$4(this, walletAddress, phantomPublicKey, phantomSessionToken));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    @NotNull
    public Single<byte[]> getPrivateKey() {
        // Errors with NoSuchElementException when the stored key is empty; otherwise subscribers
        // get the decoded bytes.
        Single single = Single.create(emitter -> getPrivateKey$lambda$1(this, emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }
}
