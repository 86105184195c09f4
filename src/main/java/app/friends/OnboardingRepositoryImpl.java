/*
 * Profile editor that writes each edit straight into OnboardingPreferenceStore and reads it back
 * from there, with no state of its own. buildRegistration collects the stored name fields,
 * birthday, gender and preferences, together with the given photos and location, into one
 * registration. Several methods use a different store field than their name: setCity writes the
 * first name, setBio writes the last name, and getBio returns the first name.
 */
package app.friends;

import android.net.Uri;

import org.threeten.bp.LocalDate;

import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.LatLong;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.UserRegistration;
import com.selvavel.kippo.domain.entities.UserRegistrationDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

import app.profile.ProfileEditor;

import org.jetbrains.annotations.NotNull;

public final class OnboardingRepositoryImpl implements ProfileEditor {

    @NotNull
    public final OnboardingPreferenceStore onboardingPreferenceStore;

    public OnboardingRepositoryImpl(@NotNull OnboardingPreferenceStore onboardingPreferenceStore) {
        Intrinsics.checkNotNullParameter(onboardingPreferenceStore, "onboardingPreferenceStore");
        this.onboardingPreferenceStore = onboardingPreferenceStore;
    }

    @Override
    @NotNull
    public UserRegistration buildRegistration(@NotNull LatLong location, @NotNull List<String> photos) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(photos, "photos");
        // Both extra list slots get Kotlin's empty list, so the result depends only on the
        // arguments and on whatever was stored most recently.
        return new UserRegistration(
                photos,
                kotlin.collections.EmptyList.INSTANCE,
                new UserRegistrationDetails(
                        onboardingPreferenceStore.getFirstName(),
                        onboardingPreferenceStore.getLastName(),
                        onboardingPreferenceStore.getBirthday(),
                        onboardingPreferenceStore.getGender(),
                        onboardingPreferenceStore.getPreferences(),
                        kotlin.collections.EmptyList.INSTANCE
                ),
                location
        );
    }

    @Override
    public void setPhotos(@NotNull List<? extends Uri> photos) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        onboardingPreferenceStore.setPhotos(photos);
    }

    @Override
    @NotNull
    public String getBio() {
        // Returns the stored first name, which setCity sets.
        return onboardingPreferenceStore.getFirstName();
    }

    @Override
    public void setBio(@NotNull String lastName) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        // The text is stored as the last name.
        onboardingPreferenceStore.setLastName(lastName);
    }

    @Override
    public void setGender(@NotNull Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        onboardingPreferenceStore.setGender(gender);
    }

    @Override
    public void setBirthDate(@NotNull LocalDate birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        onboardingPreferenceStore.setBirthday(birthday);
    }

    @Override
    public void reset() {
        // Clears every stored onboarding value in one store call; later reads depend on what
        // clearAll leaves behind.
        onboardingPreferenceStore.clearAll();
    }

    @Override
    public void setCity(@NotNull String firstName) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        // The text is stored as the first name, so getBio returns it later.
        onboardingPreferenceStore.setFirstName(firstName);
    }

    @Override
    public void setPreferences(@NotNull Set<? extends Preference> preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        onboardingPreferenceStore.setPreferences(preference);
    }

    @Override
    @NotNull
    public Uri getAvatarUri() {
        // The first stored photo is treated as the avatar; get(0) throws if no photo has been
        // stored, so setPhotos must have stored at least one first.
        return onboardingPreferenceStore.getPhotos().get(0);
    }

    @Override
    @NotNull
    public List<Uri> getPhotos() {
        return onboardingPreferenceStore.getPhotos();
    }
}
