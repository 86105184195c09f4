/*
 * Declares a profile draft. Setters take photos, bio, gender, birth date, city and preferences.
 * Getters return photos, bio and an avatar Uri. buildRegistration combines a location and a string
 * list into a UserRegistration, and reset is declared without arguments or result.
 */
package app.profile;

import android.net.Uri;

import org.threeten.bp.LocalDate;

import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.LatLong;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.UserRegistration;

import java.util.List;
import java.util.Set;

import androidx.annotation.NonNull;

public interface ProfileEditor {
    void setPhotos(@NonNull List<? extends Uri> list);

    @NonNull
    Uri getAvatarUri();

    @NonNull
    String getBio();

    @NonNull
    List<Uri> getPhotos();

    void setBio(@NonNull String str);

    void setGender(@NonNull Gender gender);

    void setBirthDate(@NonNull LocalDate date);

    void setCity(@NonNull String str);

    void setPreferences(@NonNull Set<? extends Preference> set);

    @NonNull
    UserRegistration buildRegistration(@NonNull LatLong latLong, @NonNull List<String> list);

    void reset();
}
