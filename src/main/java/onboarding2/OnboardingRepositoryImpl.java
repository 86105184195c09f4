package onboarding2;

import android.net.Uri;

import b20.g_2;

import app.flags.repository.UserRepository;

import location.LocationDataStore;

import app.profile.ProfileEditor;

import cn.p_2;

import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.LatLong;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.UserRegistration;

import dn.k0_2;
import dn.m0_2;

import em.r0_2;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import st.l_2;

/**
 * Stores answers in the ProfileEditor. Builds a registration from the stored location, the
 * uploaded photo URLs and those answers.
 */
public final class OnboardingRepositoryImpl implements OnboardingRepository {
   @l_2
   public final UserRepository userGateway;
   @l_2
   public final ProfileEditor onboardingDataStore;
   @l_2
   public final LocationDataStore locationDataStore;

   public OnboardingRepositoryImpl(@l_2 UserRepository userGateway, @l_2 ProfileEditor localOnboardingDataStore, @l_2 LocationDataStore localLocationDataStore) {
      k0_2.p(userGateway, "userGateway");
      k0_2.p(localOnboardingDataStore, "localOnboardingDataStore");
      k0_2.p(localLocationDataStore, "localLocationDataStore");
      this.userGateway = userGateway;
      this.onboardingDataStore = localOnboardingDataStore;
      this.locationDataStore = localLocationDataStore;
   }

   /**
    * Static adapters that let the function objects be passed as reactive lambdas. The casts hold
    * only while those functions return these types.
    */
   public static final r0_2 combineLocationPhotos(p_2 function, Object location, Object photos) {
      return (r0_2) function.invoke(location, photos);
   }

   public static final UserRegistration toUserRegistration(cn.l_2 function, Object pair) {
      return (UserRegistration) function.invoke(pair);
   }

   @Override
   @l_2
   public io.reactivex.k0_2<UserRegistration> getUserRegistration() {
      io.reactivex.k0_2 locationSingle = this.locationDataStore.getLocation().d1(Schedulers.d());
      // getPhotos() is read when this method is called, not when the result is subscribed. Photos
      // set afterwards are not uploaded by this stream.
      io.reactivex.k0_2 imageSingle = this.userGateway.uploadImages(this.onboardingDataStore.getPhotos()).d1(Schedulers.d());
      p_2 function = LocationPhotosPairFunction.INSTANCE;

      // Builds the registration from the location and the uploaded photo list.
      final class PairToRegistration extends m0_2 implements cn.l_2 {
         PairToRegistration() {
            super(1);
         }

         @l_2
         public final UserRegistration invoke(@l_2 r0_2<LatLong, ? extends List<String>> pair) {
            k0_2.p(pair, "<name for destructuring parameter 0>");
            LatLong location = pair.a;
            List<String> photos = pair.b;
            // The data store is read when the paired result arrives, so buildRegistration sees the
            // answers as they are at that moment.
            ProfileEditor dataStore = OnboardingRepositoryImpl.this.onboardingDataStore;
            k0_2.m(location);
            k0_2.m(photos);
            return dataStore.buildRegistration(location, photos);
         }

         @Override
         public Object invoke(Object pair) {
            return invoke((r0_2) pair);
         }
      }

      // Each location value is paired with the uploaded photo URL list before any registration is
      // built.
      io.reactivex.k0_2 zip = io.reactivex.k0_2.K1(locationSingle, imageSingle, (location, photos) -> combineLocationPhotos(function, location, photos));
      io.reactivex.k0_2 subscribeOn = zip.d1(Schedulers.d());
      io.reactivex.k0_2 observeOn = subscribeOn.I0(Schedulers.d());

      // A new instance per call that holds a reference to this repository for onboardingDataStore.
      cn.l_2 registration = new PairToRegistration();

      io.reactivex.k0_2 mapped = observeOn.t0(pair -> toUserRegistration(registration, pair));
      k0_2.o(mapped, "map(...)");
      return mapped;
   }

   @Override
   @l_2
   public Uri getProfilePhotoUri() {
      return this.onboardingDataStore.getAvatarUri();
   }

   @Override
   @l_2
   public String getLastName() {
      return this.onboardingDataStore.getBio();
   }

   @Override
   public void setPhotos(@l_2 List<? extends Uri> photos) {
      k0_2.p(photos, "photos");
      this.onboardingDataStore.setPhotos(photos);
   }

   @Override
   public void setLastName(@l_2 String lastName) {
      k0_2.p(lastName, "lastName");
      this.onboardingDataStore.setBio(lastName);
   }

   @Override
   public void setFirstName(@l_2 String firstName) {
      k0_2.p(firstName, "firstName");
      this.onboardingDataStore.setCity(firstName);
   }

   @Override
   public void setBirthday(@l_2 g_2 birthday) {
      k0_2.p(birthday, "birthday");
      this.onboardingDataStore.setBirthDate(birthday);
   }

   @Override
   public void setGender(@l_2 Gender gender) {
      k0_2.p(gender, "gender");
      this.onboardingDataStore.setGender(gender);
   }

   @Override
   public void setPreferences(@l_2 Set<? extends Preference> preference) {
      k0_2.p(preference, "preference");
      this.onboardingDataStore.setPreferences(preference);
   }

   @Override
   public void clearOnboardingData() {
      this.onboardingDataStore.reset();
   }

   // Pairs the current location with the uploaded photo list.
   public static final class LocationPhotosPairFunction extends m0_2 implements p_2 {
      /**
       * Keeps no state, so one shared instance serves every call.
       */
      public static final LocationPhotosPairFunction INSTANCE = new LocationPhotosPairFunction();

      public LocationPhotosPairFunction() {
         super(2);
      }

      @l_2
      public final r0_2<LatLong, List<String>> invoke(@l_2 LatLong location, @l_2 List<String> photoList)
      {
          k0_2.p(location, "location");
          k0_2.p(photoList, "photoList");
          return new r0_2<>(location, photoList);
      }

      @Override
      public Object invoke(Object location, Object photoList) {
         // Unchecked casts: an argument of another type fails here with ClassCastException.
         return invoke((LatLong) location, (List) photoList);
      }
   }
}
