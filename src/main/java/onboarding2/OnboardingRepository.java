/*
 * Declares the onboarding store that keeps a user's answers one setter at a time, then assembles
 * them asynchronously into a registration or clears them.
 */
package onboarding2;

import android.net.Uri;

import org.threeten.bp.LocalDate;

import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.UserRegistration;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface OnboardingRepository {
   /**
    * Delivers the assembled registration as a single value, or an error if assembling fails.
    */
   @NotNull
   Single<UserRegistration> getUserRegistration();

   void clearOnboardingData();

   @NotNull
   String getLastName();

   @NotNull
   Uri getProfilePhotoUri();

   void setBirthday(@NotNull LocalDate birthday);

   void setFirstName(@NotNull String firstName);

   void setGender(@NotNull Gender gender);

   void setLastName(@NotNull String lastName);

   void setPhotos(@NotNull List<? extends Uri> photos);

   void setPreferences(@NotNull Set<? extends Preference> preference);
}
