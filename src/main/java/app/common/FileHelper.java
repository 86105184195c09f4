/*
 * Manages image files in a subfolder of the app cache dir and warms Glide's caches. The
 * constructor reads the subfolder name from the first cache-path entry that has a path attribute
 * in the shared_paths XML resource. getImagesDir resolves that name under the cache dir and
 * creates the folder on demand. The photo, share and latest-image helpers all build files there
 * and hand them out as FileProvider content URIs through getUri. The preload methods wrap Glide
 * futures in RxJava Completables; the nested handler singletons log any error, which is then
 * swallowed, so callers only ever see completion.
 */
package app.common;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.core.content.FileProvider;

import app.glide.GlideApp;
import app.glide.GlideRequest;
import logging.Logger;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.selvavel.kippo.R;
import com.selvavel.kippo.app.entities.ThisOrThatOptionViewData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.collections.IntIterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.xmlpull.v1.XmlPullParser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.io.CloseableKt;

import kotlin.jdk7.AutoCloseableKt;

@SourceDebugExtension("SMAP\nFileHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileHelper.kt\ncom/covalent/kippo/app/utils/FileHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,184:1\n1#2:185\n13896#3,14:186\n13309#3,2:200\n1549#4:202\n1620#4,3:203\n1549#4:206\n1620#4,3:207\n*S KotlinDebug\n*F\n+ 1 FileHelper.kt\ncom/covalent/kippo/app/utils/FileHelper\n*L\n69#1:186,14\n95#1:200,2\n145#1:202\n145#1:203,3\n146#1:206\n146#1:207,3\n*E\n")
public final class FileHelper {

    /**
     * Used for resources, the cache dir, FileProvider and every Glide request.
     */
    @NotNull
    public final Context context;
    /**
     * Supplies the three option collections whose icon resources preloadTOTCardResources loads.
     */
    @NotNull
    public final ThisOrThatOptionsProvider optionsProvider;
    /**
     * Path relative to the app cache dir, assigned only by the constructor; getImagesDir turns it
     * into a File.
     */
    public String imagesDir;

    public FileHelper(@NotNull final Context context, @NotNull final ThisOrThatOptionsProvider cardModulesOptionsProvider) {
        XmlResourceParser parser;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardModulesOptionsProvider, "cardModulesOptionsProvider");
        this.context = context;
        this.optionsProvider = cardModulesOptionsProvider;
        // Any failure while opening or reading the resource is logged instead of thrown, so
        // construction still succeeds, but imagesDir is then left unassigned.
        try {
            parser = context.getResources().getXml(R.xml.shared_paths);
            try {
                // Walks the pull-parser events up to the first cache-path start tag that has a
                // path attribute; a cache-path tag without one is passed over and the scan goes
                // on.
                while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                    if (parser.getEventType() == XmlPullParser.START_TAG && Intrinsics.areEqual((Object) parser.getName(), (Object) "cache-path")) {
                        String value = parser.getAttributeValue(null, "path");
                        if (value != null) {
                            this.imagesDir = value;
                            break;
                        }
                    }
                    parser.next();
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable t) {
                // closeFinally closes the parser and attaches any close failure to t as
                // suppressed, so the parser is closed on both the normal and the failing path.
                AutoCloseableKt.closeFinally(parser, t);
                throw t;
            }
            AutoCloseableKt.closeFinally(parser, null);
        } catch (Exception ex) {
            Logger.logError(ex);
            return;
        }
    }

    /**
     * Deletes each direct entry of the images dir and ignores the delete results; a null listing
     * leaves nothing to do.
     */
    public final void clearCache() {
        final File[] files = getImagesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Deleting first means createNewFile always leaves a fresh empty file, even if one with the
     * same millisecond name already exists, and the returned content URI points at it.
     */
    @NotNull
    public final Uri createPhotoUri() {
        try {
            final File file = createPhotoFile(Bitmap.CompressFormat.JPEG);
            file.delete();
            file.createNewFile();
            return getUri(file);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original exception unchanged, including a checked
            // IOException, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to share_<millis>.jpg in the images dir (e.g.
     * share_123.jpg at millis 123) and returns that file; the stream is closed on success and on
     * failure.
     */
    public final File saveShareImage(final Bitmap bitmap) {
        try {
            final File file = new File(getImagesDir(), "share_" + System.currentTimeMillis() + ".jpg");
            file.delete();
            file.createNewFile();
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                CloseableKt.closeFinally(fileOutputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            return file;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @NotNull
    public final Uri getUri(@NotNull final File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // FileProvider resolves the file against the paths configured for this authority, which
        // must match the provider declared in the manifest; a file outside those paths makes
        // getUriForFile throw IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(this.context, "com.selvavel.kippo.fileprovider", file);
        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
        return uriForFile;
    }

    /**
     * Builds, but does not start, a Glide load for url with DiskCacheStrategy.ALL, so both the
     * fetched data and the decoded resource are kept on disk for later loads of the same url.
     */
    public final RequestBuilder<Drawable> createGlideRequest(final String url) {
        GlideRequest<Drawable> diskCacheStrategy = GlideApp.with(this.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, "diskCacheStrategy(...)");
        return diskCacheStrategy;
    }

    /**
     * Creates the parent chain and the folder itself when missing, and throws
     * IllegalStateException if mkdirs or mkdir fails. Every file-producing method calls this, so
     * the folder is recreated if it has been removed.
     */
    public final File getImagesDir() {
        final File imagesDir = new File(this.context.getCacheDir(), this.imagesDir);
        if (!imagesDir.getParentFile().exists() && !imagesDir.getParentFile().mkdirs()) {
            throw new IllegalStateException("Could not create dir: " + imagesDir.getParentFile());
        }
        if (!imagesDir.exists() && !imagesDir.mkdir()) {
            throw new IllegalStateException("Could not create dir: " + imagesDir);
        }
        return imagesDir;
    }

    @Nullable
    public final Uri getLatestImageUri() {
        // Picks the newest file by modification time and returns its content URI, or null when the
        // folder is empty.
        final File[] files = getImagesDir().listFiles();
        Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");
        File file = this.findLatestFile(files);
        return (files.length == 0) ? null : this.getUri(file);
    }

    @NotNull
    public final Completable preloadImage(@NotNull final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // submit starts the Glide load right away; the Completable built from the future waits on
        // its result when subscribed, blocking the subscribing thread until the load ends.
        final FutureTarget<Drawable> submit = this.createGlideRequest(url).submit();
        Intrinsics.checkNotNullExpressionValue(submit, "submit(...)");
        final Completable completable = io.reactivex.rxkotlin.CompletableKt.toCompletable(submit);
        final Function1 preloadErrorHandler = PreloadErrorHandler.INSTANCE;
        // Errors go to PreloadErrorHandler for logging and are then turned into completion, so a
        // failed preload never fails the caller's chain.
        final Completable result = completable.doOnError(value -> invokePreloadHandler(preloadErrorHandler, value)).onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(result, "onErrorComplete(...)");
        return result;
    }

    /**
     * Fire-and-forget variant: starts the same cached load, with no completion or error signal.
     */
    public final void preloadUrl(@NotNull final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.createGlideRequest(url).preload();
    }

    @NotNull
    public final Completable preloadResource(@DrawableRes final int resId) {
        // Errors are not handled here; preloadTOTCardResources logs and swallows them for the
        // merged set.
        final FutureTarget<Drawable> submit = GlideApp.with(this.context).load(resId).submit();
        Intrinsics.checkNotNullExpressionValue(submit, "submit(...)");
        return io.reactivex.rxkotlin.CompletableKt.toCompletable(submit);
    }

    @NotNull
    public final Completable preloadTOTCardResources() {
        // Wrapping the three option fields in a list and flattening twice yields one flat sequence
        // of option items, so each field holds nested collections of ThisOrThatOptionViewData.
        final Iterable options = CollectionsKt.flatten(CollectionsKt.flatten(CollectionsKt.listOf(this.optionsProvider.gamerOptions, this.optionsProvider.originalOptions, this.optionsProvider.pokemonOptions)));
        // Presized to the item count when options is a Collection, otherwise to 10.
        final List<Integer> iconResIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (final ThisOrThatOptionViewData thisOrThatOptionViewData : (Iterable<ThisOrThatOptionViewData>) options) {
            iconResIds.add(thisOrThatOptionViewData.getIconResId());
        }
        // One Completable per icon id, each subscribed on the io scheduler so the blocking future
        // waits run in parallel. Ids are not de-duplicated, so a repeated icon is requested once
        // per occurrence.
        final Collection<Completable> distinct = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iconResIds, 10));
        for (final int intValue : iconResIds) {
            distinct.add(this.preloadResource(intValue).subscribeOn(Schedulers.io()));
        }
        // merge subscribes to all of them together and completes once every load has finished.
        final Completable completable = Completable.merge(distinct);
        final Function1 cardPreloadErrorHandler = CardPreloadErrorHandler.INSTANCE;
        // An error reaching this point is logged by CardPreloadErrorHandler and converted to
        // completion.
        final Completable result = completable.doOnError(value -> invokeCardHandler(cardPreloadErrorHandler, value)).onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(result, "onErrorComplete(...)");
        return result;
    }

    /**
     * Static forwarders with the same arguments as invokePreloadHandler and invokeCardHandler.
     */
    public static void dispatchPreloadHandler(final Function1 function1, final Object p1) {
        invokePreloadHandler(function1, p1);
    }

    public static void dispatchCardHandler(final Function1 function1, final Object p1) {
        invokeCardHandler(function1, p1);
    }

    @NotNull
    public final Uri getShareUri(@NotNull final Bitmap image) {
        Intrinsics.checkNotNullParameter(image, "image");
        final File saveShareImage = this.saveShareImage(image);
        return this.getUri(saveShareImage);
    }

    @NotNull
    public final File createPhotoFile(@NotNull final Bitmap.CompressFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        final StringBuilder sb = new StringBuilder();
        sb.append("photo_");
        sb.append(System.currentTimeMillis());
        sb.append('.');
        sb.append(extensionFor(format));
        return new File(getImagesDir(), sb.toString());
    }

    // Returns the most recently modified file, or null for an empty array.
    private File findLatestFile(final File[] array) {
        if (array.length == 0) {
            return null;
        }
        File file = array[0];
        final int lastIndex = ArraysKt.getLastIndex(array);
        // A single-element array needs no scan.
        if (lastIndex == 0) {
            return file;
        }
        // Linear scan that keeps the first file with the greatest lastModified; the strict
        // comparison keeps the earlier entry on ties, e.g. times [5, 9, 9] pick index 1.
        long lastModified = file.lastModified();
        final IntIterator indices = new kotlin.ranges.IntRange(1, lastIndex).iterator();
        while (indices.hasNext()) {
            final File candidate = array[indices.nextInt()];
            final long candidateModified = candidate.lastModified();
            if (lastModified < candidateModified) {
                lastModified = candidateModified;
                file = candidate;
            }
        }
        return file;
    }

    /**
     * Calls the handler with the error as its only argument; the check rejects a null handler
     * before the call.
     */
    public static final void invokePreloadHandler(final Function1 function1, final Object p1) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p1);
    }

    public static final void invokeCardHandler(final Function1 function1, final Object p1) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p1);
    }

    /**
     * JPEG maps to jpg, PNG to png, and every other format, such as the WEBP variants, to webp.
     */
    public final String extensionFor(final Bitmap.CompressFormat compressFormat) {
        return switch (compressFormat) {
            case JPEG -> "jpg";
            case PNG -> "png";
            default -> "webp";
        };
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as is with no wrapping; the
     * RuntimeException return type lets callers write throw sneakyThrow(e) and satisfy Java's
     * definite-return rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @SourceDebugExtension("SMAP\nFileHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileHelper.kt\ncom/covalent/kippo/app/utils/FileHelper$preloadImage$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,184:1\n1747#2,3:185\n1747#2,3:188\n*S KotlinDebug\n*F\n+ 1 FileHelper.kt\ncom/covalent/kippo/app/utils/FileHelper$preloadImage$1\n*L\n104#1:185,3\n106#1:188,3\n*E\n")
    public static final class PreloadErrorHandler extends Lambda implements Function1 {
        public static final PreloadErrorHandler INSTANCE = new PreloadErrorHandler();

        public PreloadErrorHandler() {
            super(1);
        }

        public final void invoke(Throwable e) {
            // First test: e itself is a GlideException with an IOException among its root causes.
            GlideException glideException = e instanceof GlideException ? (GlideException) e : null;
            boolean rootCauseIo;
            rootCauses: {
                if (glideException != null) {
                    final List<Throwable> causes = glideException.getRootCauses();
                    if (causes != null && !causes.isEmpty()) {
                        for (final Throwable next : causes) {
                            if (next instanceof IOException) {
                                rootCauseIo = true;
                                break rootCauses;
                            }
                        }
                    }
                }
                rootCauseIo = false;
            }
            boolean causedByIo;
            // Second test: e is an ExecutionException whose direct cause is an IOException. Third
            // test: that cause is a GlideException whose root causes include an IOException.
            // Example: an ExecutionException wrapping a GlideException rooted in
            // SocketTimeoutException counts as I/O, since that type extends IOException.
            if ((causedByIo = rootCauseIo) == false) {
                final ExecutionException executionException = e instanceof ExecutionException ? (ExecutionException) e : null;
                if (!((executionException != null ? executionException.getCause() : null) instanceof IOException)) {
                    final ExecutionException wrapped = e instanceof ExecutionException ? (ExecutionException) e : null;
                    final Throwable cause = (wrapped != null) ? wrapped.getCause() : null;
                    if (cause instanceof GlideException) {
                        glideException = (GlideException) cause;
                    } else {
                        glideException = null;
                    }
                    boolean nestedCauseIo;
                    nestedCauses: {
                        if (glideException != null) {
                            final List<Throwable> nestedCauseList = glideException.getRootCauses();
                            if (nestedCauseList != null && !nestedCauseList.isEmpty()) {
                                for (final Throwable next : nestedCauseList) {
                                    if (next instanceof IOException) {
                                        nestedCauseIo = true;
                                        break nestedCauses;
                                    }
                                }
                            }
                        }
                        nestedCauseIo = false;
                    }
                    causedByIo = nestedCauseIo;
                } else {
                    causedByIo = true;
                }
            }
            // I/O failures and interruptions are logged as warnings; anything else is logged as an
            // error.
            if (causedByIo) {
                Logger.logWarningWithMessage(e, "Failed to preload an image with IOException. Check internet connection");
            }
            else if (e instanceof InterruptedException) {
                Logger.logWarningWithMessage(e, "Failed to preload an image: interrupted.");
            }
            else {
                Logger.logErrorWithMessage(e, "Failed to preload an image.");
            }
        }

        @Override
        public Object invoke(final Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    @SourceDebugExtension("SMAP\nFileHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileHelper.kt\ncom/covalent/kippo/app/utils/FileHelper$preloadTOTCardResources$4\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,184:1\n1855#2,2:185\n*S KotlinDebug\n*F\n+ 1 FileHelper.kt\ncom/covalent/kippo/app/utils/FileHelper$preloadTOTCardResources$4\n*L\n152#1:185,2\n*E\n")
    public static final class CardPreloadErrorHandler extends Lambda implements Function1 {
        public static final CardPreloadErrorHandler INSTANCE = new CardPreloadErrorHandler();

        public CardPreloadErrorHandler() {
            super(1);
        }

        public final void invoke(Throwable e) {
            // A CompositeException is unpacked so that each inner failure is logged on its own;
            // any other throwable is logged once.
            if (e instanceof CompositeException) {
                final CompositeException ex = (CompositeException) e;
                Iterable<Throwable> exceptions = ex.getExceptions();
                Intrinsics.checkNotNullExpressionValue(exceptions, "getExceptions(...)");
                for (final Throwable t : exceptions) {
                    Logger.logException(t);
                }
            }
            else {
                Logger.logException(e);
            }
        }

        @Override
        public Object invoke(final Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }
}
