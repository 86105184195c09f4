/*
 * Stores onboarding answers in a ProfileEditor and turns them into a UserRegistration. The setters
 * and getters pass values straight to the editor. getUserRegistration runs the location lookup and
 * the photo upload on the IO scheduler and zips their results into a Pair through
 * LocationPhotosPairFunction. It then maps that pair through PairToRegistration to the editor's
 * buildRegistration. The static helpers adapt the Kotlin function objects to the RxJava lambdas.
 */
package onboarding2;

import android.net.Uri;

import org.threeten.bp.LocalDate;

import app.flags.repository.UserRepository;

import location.LocationDataStore;

import app.profile.ProfileEditor;

import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.LatLong;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.UserRegistration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class OnboardingRepositoryImpl implements OnboardingRepository {
   @NotNull
   public final UserRepository userGateway;
   @NotNull
   public final ProfileEditor onboardingDataStore;
   @NotNull
   public final LocationDataStore locationDataStore;

   public OnboardingRepositoryImpl(@NotNull UserRepository userGateway, @NotNull ProfileEditor localOnboardingDataStore, @NotNull LocationDataStore localLocationDataStore) {
      Intrinsics.checkNotNullParameter(userGateway, "userGateway");
      Intrinsics.checkNotNullParameter(localOnboardingDataStore, "localOnboardingDataStore");
      Intrinsics.checkNotNullParameter(localLocationDataStore, "localLocationDataStore");
      this.userGateway = userGateway;
      this.onboardingDataStore = localOnboardingDataStore;
      this.locationDataStore = localLocationDataStore;
   }

   /**
    * Casts the Function2 result; anything other than a Pair would throw ClassCastException here.
    */
   public static final Pair combineLocationPhotos(Function2 function, Object location, Object photos) {
      return (Pair) function.invoke(location, photos);
   }

   /**
    * Same adapter for the mapping step, casting the Function1 result to UserRegistration.
    */
   public static final UserRegistration toUserRegistration(kotlin.jvm.functions.Function1 function, Object pair) {
      return (UserRegistration) function.invoke(pair);
   }

   @Override
   @NotNull
   public io.reactivex.Single<UserRegistration> getUserRegistration() {
      // Both sources subscribe on IO, so the lookup and upload can run concurrently once the zip
      // is subscribed.
      io.reactivex.Single locationSingle = this.locationDataStore.getCurrentLocation().subscribeOn(Schedulers.io());
      // getPhotos is read when this method is called, not on subscription, so photos set
      // afterwards are not uploaded by the returned Single.
      io.reactivex.Single imageSingle = this.userGateway.uploadImages(this.onboardingDataStore.getPhotos()).subscribeOn(Schedulers.io());
      Function2 function = LocationPhotosPairFunction.INSTANCE;

      // Builds the registration from the location and the uploaded photo list.
      final class PairToRegistration extends Lambda implements kotlin.jvm.functions.Function1 {
         PairToRegistration() {
            super(1);
         }

         @NotNull
         public final UserRegistration invoke(@NotNull Pair<LatLong, ? extends List<String>> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            LatLong location = pair.getFirst();
            List<String> photos = pair.getSecond();
            ProfileEditor dataStore = OnboardingRepositoryImpl.this.onboardingDataStore;
            // Guards against a null location or photo list before the registration is built.
            Intrinsics.checkNotNull(location);
            Intrinsics.checkNotNull(photos);
            return dataStore.buildRegistration(location, photos);
         }

         @Override
         public Object invoke(Object pair) {
            // Bridge used through the Function1 interface; a non-Pair argument throws
            // ClassCastException.
            return invoke((Pair) pair);
         }
      }

      // zip emits only after both sources succeed. An error from either fails the whole Single and
      // disposes the other source.
      io.reactivex.Single zip = io.reactivex.Single.zip(locationSingle, imageSingle, (location, photos) -> combineLocationPhotos(function, location, photos));
      io.reactivex.Single subscribeOn = zip.subscribeOn(Schedulers.io());
      // The mapping to a registration also runs on IO.
      io.reactivex.Single observeOn = subscribeOn.observeOn(Schedulers.io());

      kotlin.jvm.functions.Function1 registration = new PairToRegistration();

      io.reactivex.Single mapped = observeOn.map(pair -> toUserRegistration(registration, pair));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   @NotNull
   public Uri getProfilePhotoUri() {
      return this.onboardingDataStore.getAvatarUri();
   }

   @Override
   @NotNull
   public String getLastName() {
      return this.onboardingDataStore.getBio();
   }

   @Override
   public void setPhotos(@NotNull List<? extends Uri> photos) {
      Intrinsics.checkNotNullParameter(photos, "photos");
      // The editor holds the photo URIs that getUserRegistration later reads and uploads.
      this.onboardingDataStore.setPhotos(photos);
   }

   @Override
   public void setLastName(@NotNull String lastName) {
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      this.onboardingDataStore.setBio(lastName);
   }

   @Override
   public void setFirstName(@NotNull String firstName) {
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      this.onboardingDataStore.setCity(firstName);
   }

   @Override
   public void setBirthday(@NotNull LocalDate birthday) {
      Intrinsics.checkNotNullParameter(birthday, "birthday");
      this.onboardingDataStore.setBirthDate(birthday);
   }

   @Override
   public void setGender(@NotNull Gender gender) {
      Intrinsics.checkNotNullParameter(gender, "gender");
      this.onboardingDataStore.setGender(gender);
   }

   @Override
   public void setPreferences(@NotNull Set<? extends Preference> preference) {
      Intrinsics.checkNotNullParameter(preference, "preference");
      this.onboardingDataStore.setPreferences(preference);
   }

   @Override
   public void clearOnboardingData() {
      this.onboardingDataStore.reset();
   }

   // Pairs the current location with the uploaded photo list.
   public static final class LocationPhotosPairFunction extends Lambda implements Function2 {
      /**
       * Stateless, so one shared instance serves every zip.
       */
      public static final LocationPhotosPairFunction INSTANCE = new LocationPhotosPairFunction();

      public LocationPhotosPairFunction() {
         // Arity 2 matches the two-argument invoke.
         super(2);
      }

      @NotNull
      public final Pair<LatLong, List<String>> invoke(@NotNull LatLong location, @NotNull List<String> photoList)
      {
          Intrinsics.checkNotNullParameter(location, "location");
          Intrinsics.checkNotNullParameter(photoList, "photoList");
          return new Pair<>(location, photoList);
      }

      @Override
      public Object invoke(Object location, Object photoList) {
         // Bridge for Function2 callers; the casts fail if the zip delivers other types.
         return invoke((LatLong) location, (List) photoList);
      }
   }
}
