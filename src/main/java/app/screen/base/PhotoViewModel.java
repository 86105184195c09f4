/*
 * View model holding the current photo Uri list in a BehaviorRelay, so each new subscriber
 * immediately gets the latest list. setPhotos and updatePhotos replace the list. deletePhoto
 * removes one entry and deletes its file. It then appends Uri.EMPTY, so the list length stays the
 * same.
 */
package app.screen.base;

import android.content.res.Resources;
import android.net.Uri;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PhotoViewModel extends BaseViewModel implements PhotoSource {

    @NotNull
    public final com.jakewharton.rxrelay2.BehaviorRelay<List<Uri>> photosSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
    @NotNull
    public final Observable<List<Uri>> photos = this.photosSubject;


    public PhotoViewModel(
            @NotNull KeyboardStateHolder loadingStateManager,
            @NotNull MaintenanceErrorController maintenanceStateManager,
            @NotNull Resources resources
    ) {
        super(loadingStateManager, maintenanceStateManager, resources);
    }


    public final void deletePhoto(final int position) {
        List<Uri> lists = photosSubject.getValue();
        // With no value yet the list starts empty, so any position then throws
        // IndexOutOfBoundsException.
        List list2 = CollectionsKt.toMutableList(lists == null ? kotlin.collections.EmptyList.INSTANCE : lists);
        File file = new File(((Uri) list2.get(position)).getPath());
        // The file is removed via the Uri's path; the boolean result of delete() is ignored, so a
        // missing file still gets its entry removed.
        file.delete();
        list2.remove(position);
        Uri uri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
        // Keeps the size fixed: deleting position 1 from [a, b, c] yields [a, c, EMPTY].
        list2.add(uri);
        photosSubject.accept(list2);
    }

    public final void setPhotos(@NotNull List<? extends Uri> photos) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        // Kotlin's plus returns a new list, so the relay holds a copy rather than the caller's
        // list.
        List list = CollectionsKt.plus(photos, kotlin.collections.EmptyList.INSTANCE);
        photosSubject.accept(list);
    }

    public final void updatePhotos(@NotNull List<? extends Uri> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Unlike setPhotos, the caller's list is pushed as is.
        photosSubject.accept((List<Uri>) list);
    }

    @NotNull
    public final com.jakewharton.rxrelay2.BehaviorRelay<List<Uri>> getPhotosSubject() {
        return photosSubject;
    }


    @NotNull
    @Override
    public Observable<List<Uri>> getPhotos() {
        return photos;
    }
}
