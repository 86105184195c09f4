package app.screen.base;

import android.content.res.Resources;
import android.net.Uri;

import app.common.LoadingStateManager;
import app.common.MaintenanceStateManager;

import dn.k0_2;

import gm.h0_2;

import io.reactivex.b0_2;

import java.io.File;
import java.util.List;

import st.l_2;

public class PhotoViewModel extends BaseViewModel implements PhotoSource {

    @l_2
    public final rh.b_2<List<Uri>> photosSubject = rh.b_2.l8();
    @l_2
    public final b0_2<List<Uri>> photos = this.photosSubject;


    public PhotoViewModel(
            @l_2 LoadingStateManager loadingStateManager,
            @l_2 MaintenanceStateManager maintenanceStateManager,
            @l_2 Resources resources
    ) {
        super(loadingStateManager, maintenanceStateManager, resources);
    }


    /**
     * position must index the current list, or get and remove throw.
     */
    public final void deletePhoto(final int position) {
        List<Uri> lists = photosSubject.n8();
        List list2 = h0_2.Y5(lists == null ? gm.k0_2.a : lists);
        File file = new File(((Uri) list2.get(position)).getPath());
        // The file behind the entry is deleted before the list changes.
        file.delete();
        list2.remove(position);
        Uri uri = Uri.EMPTY;
        k0_2.o(uri, "EMPTY");
        // An empty Uri is appended, so the list keeps its length and later photos move up one
        // slot.
        list2.add(uri);
        photosSubject.accept(list2);
    }

    public final void setPhotos(@l_2 List<? extends Uri> photos) {
        k0_2.p(photos, "photos");
        List list = h0_2.E4(photos, gm.k0_2.a);
        photosSubject.accept(list);
    }

    /**
     * Pushes the list as given, with no padding.
     */
    public final void updatePhotos(@l_2 List<? extends Uri> list) {
        k0_2.p(list, "list");
        photosSubject.accept((List<Uri>) list);
    }

    @l_2
    public final rh.b_2<List<Uri>> getPhotosSubject() {
        return photosSubject;
    }


    @l_2
    @Override
    public b0_2<List<Uri>> getPhotos() {
        return photos;
    }
}
