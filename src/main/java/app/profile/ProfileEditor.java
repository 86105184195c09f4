package app.profile;

import android.net.Uri;

import b20.Date;

import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.LatLong;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.UserRegistration;

import java.util.List;
import java.util.Set;

import st.NonNull2;

/**
 * Setters collect profile fields, and buildRegistration combines them with a location and a list
 * of strings.
 */
public interface ProfileEditor {
    void setPhotos(@NonNull2 List<? extends Uri> list);

    @NonNull2
    Uri getAvatarUri();

    @NonNull2
    String getBio();

    @NonNull2
    List<Uri> getPhotos();

    void setBio(@NonNull2 String str);

    void setGender(@NonNull2 Gender gender);

    void setBirthDate(@NonNull2 Date date);

    void setCity(@NonNull2 String str);

    void setPreferences(@NonNull2 Set<? extends Preference> set);

    @NonNull2
    UserRegistration buildRegistration(@NonNull2 LatLong latLong, @NonNull2 List<String> list);

    void reset();
}
