package onboarding2;

import android.net.Uri;

import b20.g_2;

import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.UserRegistration;

import io.reactivex.k0_2;

import java.util.List;
import java.util.Set;

import st.l_2;

/**
 * Collects onboarding answers one setter at a time and turns them into a UserRegistration.
 * clearOnboardingData discards what was collected.
 */
public interface OnboardingRepository {
   @l_2
   k0_2<UserRegistration> getUserRegistration();

   void clearOnboardingData();

   @l_2
   String getLastName();

   @l_2
   Uri getProfilePhotoUri();

   void setBirthday(@l_2 g_2 birthday);

   void setFirstName(@l_2 String firstName);

   void setGender(@l_2 Gender gender);

   void setLastName(@l_2 String lastName);

   void setPhotos(@l_2 List<? extends Uri> photos);

   void setPreferences(@l_2 Set<? extends Preference> preference);
}
