/*
 * Converts between a JSON object and CompatibilityProfileCard using Moshi. The constructor
 * resolves one adapter per distinct property type, and several adapters serve more than one
 * property. fromJson matches names against a single Options table, keeps each value in a local
 * variable, and records in a twenty-bit mask which properties appeared. Every property is optional
 * and may be null, so no input value is rejected. It calls the full constructor when all twenty
 * appeared, otherwise a cached defaulting constructor found by reflection, and toJson writes all
 * twenty properties back in table order.
 */
package com.selvavel.kippo.domain.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class CompatibilityProfileCardJsonAdapter extends JsonAdapter<CompatibilityProfileCard> {
   /**
    * Holds twenty names, and indices 0 to 19 match both the switch cases and the mask bits in
    * fromJson.
    */
   @NotNull
   private final Options options;
   /**
    * Shared by orientation and interestedInOrientation because both are lists of
    * SexualOrientation. The gender list adapter below is shared the same way by gender and
    * interestedInGender.
    */
   @NotNull
   private final JsonAdapter<List<SexualOrientation>> nullableListOfSexualOrientationAdapter;
   @NotNull
   private final JsonAdapter<List<CompatibilityGender>> nullableListOfCompatibilityGenderAdapter;
   @NotNull
   private final JsonAdapter<Pronouns> nullablePronounsAdapter;
   @NotNull
   private final JsonAdapter<CompatibilityRelationshipType> nullableCompatibilityRelationshipTypeAdapter;
   @NotNull
   private final JsonAdapter<List<Ethnicity>> nullableListOfEthnicityAdapter;
   @NotNull
   private final JsonAdapter<Religion> nullableReligionAdapter;
   @NotNull
   private final JsonAdapter<List<LanguagesSpoken>> nullableListOfLanguagesSpokenAdapter;
   @NotNull
   private final JsonAdapter<EducationLevel> nullableEducationLevelAdapter;
   /**
    * Shared by jobTitle, employer and pets.
    */
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   @NotNull
   private final JsonAdapter<LifestyleDiet> nullableLifestyleDietAdapter;
   /**
    * Shared by doesDrink, doesSmoke, doesSmokeMarijuana, hasKids and hasPets.
    */
   @NotNull
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   @NotNull
   private final JsonAdapter<FamilyWantsKids> nullableFamilyWantsKidsAdapter;
   /**
    * Defaulting constructor, found by reflection on the first call that needs it and reused
    * afterwards.
    */
   @Nullable
   private volatile Constructor<CompatibilityProfileCard> constructorRef;

   /**
    * Each adapter is resolved once here, and the lookup for a shared type happens only once.
    */
   public CompatibilityProfileCardJsonAdapter(@NotNull Moshi moshi) {
      super();
      Options nameOptions = Options.of(new String[]{"orientation", "gender", "pronouns", "interestedInOrientation", "interestedInGender", "relationshipType", "ethnicity", "religion", "languages", "education", "jobTitle", "employer", "diet", "doesDrink", "doesSmoke", "doesSmokeMarijuana", "hasKids", "wantsKids", "hasPets", "pets"});
      this.options = nameOptions;
      // The list type is built as a parameterized type so that Moshi can resolve the element type
      // of the list.
      ParameterizedType orientationListType = Types.newParameterizedType(List.class, SexualOrientation.class);
      Set annotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(orientationListType, annotations, "orientation");
      this.nullableListOfSexualOrientationAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, CompatibilityGender.class), annotations, "gender");
      this.nullableListOfCompatibilityGenderAdapter = adapter;
      adapter = moshi.adapter(Pronouns.class, annotations, "pronouns");
      this.nullablePronounsAdapter = adapter;
      adapter = moshi.adapter(CompatibilityRelationshipType.class, annotations, "relationshipType");
      this.nullableCompatibilityRelationshipTypeAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, Ethnicity.class), annotations, "ethnicity");
      this.nullableListOfEthnicityAdapter = adapter;
      adapter = moshi.adapter(Religion.class, annotations, "religion");
      this.nullableReligionAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, LanguagesSpoken.class), annotations, "languages");
      this.nullableListOfLanguagesSpokenAdapter = adapter;
      adapter = moshi.adapter(EducationLevel.class, annotations, "education");
      this.nullableEducationLevelAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "jobTitle");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(LifestyleDiet.class, annotations, "diet");
      this.nullableLifestyleDietAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, annotations, "doesDrink");
      this.nullableBooleanAdapter = adapter;
      adapter = moshi.adapter(FamilyWantsKids.class, annotations, "wantsKids");
      this.nullableFamilyWantsKidsAdapter = adapter;
   }

   @Override
   @NotNull
   public CompatibilityProfileCard fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bit i stands for the property at Options index i, and starting at -1 marks all twenty
         // as absent.
         int mask0 = -1;
         List<SexualOrientation> orientation = null;
         List<CompatibilityGender> gender = null;
         Pronouns pronouns = null;
         List<SexualOrientation> interestedInOrientation = null;
         List<CompatibilityGender> interestedInGender = null;
         CompatibilityRelationshipType relationshipType = null;
         List<Ethnicity> ethnicity = null;
         Religion religion = null;
         List<LanguagesSpoken> languages = null;
         EducationLevel education = null;
         String jobTitle = null;
         String employer = null;
         LifestyleDiet diet = null;
         Boolean doesDrink = null;
         Boolean doesSmoke = null;
         Boolean doesSmokeMarijuana = null;
         Boolean hasKids = null;
         FamilyWantsKids wantsKids = null;
         Boolean hasPets = null;
         String pets = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unknown names are skipped along with their values.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // No property here is required, so a JSON null is stored as is. It still clears the
               // bit, so the constructor receives null rather than the default.
               orientation = this.nullableListOfSexualOrientationAdapter.fromJson(reader);
               // -2 is ~1, which clears bit 0. Each later case clears bit n with ~(1 << n), for
               // example -33 for bit 5 and -524289 for bit 19.
               mask0 &= -2;
               break;
            case 1:
               gender = this.nullableListOfCompatibilityGenderAdapter.fromJson(reader);
               mask0 &= -3;
               break;
            case 2:
               pronouns = this.nullablePronounsAdapter.fromJson(reader);
               mask0 &= -5;
               break;
            case 3:
               interestedInOrientation = this.nullableListOfSexualOrientationAdapter.fromJson(reader);
               mask0 &= -9;
               break;
            case 4:
               interestedInGender = this.nullableListOfCompatibilityGenderAdapter.fromJson(reader);
               mask0 &= -17;
               break;
            case 5:
               relationshipType = this.nullableCompatibilityRelationshipTypeAdapter.fromJson(reader);
               mask0 &= -33;
               break;
            case 6:
               ethnicity = this.nullableListOfEthnicityAdapter.fromJson(reader);
               mask0 &= -65;
               break;
            case 7:
               religion = this.nullableReligionAdapter.fromJson(reader);
               mask0 &= -129;
               break;
            case 8:
               languages = this.nullableListOfLanguagesSpokenAdapter.fromJson(reader);
               mask0 &= -257;
               break;
            case 9:
               education = this.nullableEducationLevelAdapter.fromJson(reader);
               mask0 &= -513;
               break;
            case 10:
               jobTitle = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -1025;
               break;
            case 11:
               employer = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -2049;
               break;
            case 12:
               diet = this.nullableLifestyleDietAdapter.fromJson(reader);
               mask0 &= -4097;
               break;
            case 13:
               doesDrink = this.nullableBooleanAdapter.fromJson(reader);
               mask0 &= -8193;
               break;
            case 14:
               doesSmoke = this.nullableBooleanAdapter.fromJson(reader);
               mask0 &= -16385;
               break;
            case 15:
               doesSmokeMarijuana = this.nullableBooleanAdapter.fromJson(reader);
               mask0 &= -32769;
               break;
            case 16:
               hasKids = this.nullableBooleanAdapter.fromJson(reader);
               mask0 &= -65537;
               break;
            case 17:
               wantsKids = this.nullableFamilyWantsKidsAdapter.fromJson(reader);
               mask0 &= -131073;
               break;
            case 18:
               hasPets = this.nullableBooleanAdapter.fromJson(reader);
               mask0 &= -262145;
               break;
            case 19:
               pets = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -524289;
            }
         }

         reader.endObject();
         // Every defaulted property was present, so the primary constructor can be used.
         if (mask0 == -1048576) {
            CompatibilityProfileCard card = new CompatibilityProfileCard(orientation, gender, pronouns, interestedInOrientation, interestedInGender, relationshipType, ethnicity, religion, languages, education, jobTitle, employer, diet, doesDrink, doesSmoke, doesSmokeMarijuana, hasKids, wantsKids, hasPets, pets);
            return card;
         } else {
            // Otherwise fall back to the synthetic constructor that fills in defaults from the mask.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The parameter list is the twenty property types, then the int mask, then the
               // marker class. The lookup happens once and the result is cached in the field.
               constructor = this.constructorRef = CompatibilityProfileCard.class.getDeclaredConstructor(List.class, List.class, Pronouns.class, List.class, List.class, CompatibilityRelationshipType.class, List.class, Religion.class, List.class, EducationLevel.class, String.class, String.class, LifestyleDiet.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, FamilyWantsKids.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            }

            // Set bits in mask0 make the constructor use the declared default for those
            // parameters, so the nulls passed for absent properties are not kept. The final null
            // fills the marker slot.
            CompatibilityProfileCard card = (CompatibilityProfileCard)constructor.newInstance(orientation, gender, pronouns, interestedInOrientation, interestedInGender, relationshipType, ethnicity, religion, languages, education, jobTitle, employer, diet, doesDrink, doesSmoke, doesSmokeMarijuana, hasKids, wantsKids, hasPets, pets, mask0, null);
            return card;
         }
      } catch (Throwable thrown) {
         // Rethrows every exception unchanged, including IOException from the reader and
         // reflection exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable CompatibilityProfileCard value_) throws IOException {
      // A null value is not written as JSON null. Callers must wrap this adapter with nullSafe
      // instead.
      if (value_ == null) {
         String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
         throw new NullPointerException(message);
      } else {
         // All twenty properties are written in Options order, and null values are handed to the
         // nullable adapters unchanged.
         writer.beginObject();
         writer.name("orientation");
         this.nullableListOfSexualOrientationAdapter.toJson(writer, value_.getOrientation());
         writer.name("gender");
         this.nullableListOfCompatibilityGenderAdapter.toJson(writer, value_.getGender());
         writer.name("pronouns");
         this.nullablePronounsAdapter.toJson(writer, value_.getPronouns());
         writer.name("interestedInOrientation");
         this.nullableListOfSexualOrientationAdapter.toJson(writer, value_.getInterestedInOrientation());
         writer.name("interestedInGender");
         this.nullableListOfCompatibilityGenderAdapter.toJson(writer, value_.getInterestedInGender());
         writer.name("relationshipType");
         this.nullableCompatibilityRelationshipTypeAdapter.toJson(writer, value_.getRelationshipType());
         writer.name("ethnicity");
         this.nullableListOfEthnicityAdapter.toJson(writer, value_.getEthnicity());
         writer.name("religion");
         this.nullableReligionAdapter.toJson(writer, value_.getReligion());
         writer.name("languages");
         this.nullableListOfLanguagesSpokenAdapter.toJson(writer, value_.getLanguages());
         writer.name("education");
         this.nullableEducationLevelAdapter.toJson(writer, value_.getEducation());
         writer.name("jobTitle");
         this.nullableStringAdapter.toJson(writer, value_.getJobTitle());
         writer.name("employer");
         this.nullableStringAdapter.toJson(writer, value_.getEmployer());
         writer.name("diet");
         this.nullableLifestyleDietAdapter.toJson(writer, value_.getDiet());
         writer.name("doesDrink");
         this.nullableBooleanAdapter.toJson(writer, value_.getDoesDrink());
         writer.name("doesSmoke");
         this.nullableBooleanAdapter.toJson(writer, value_.getDoesSmoke());
         writer.name("doesSmokeMarijuana");
         this.nullableBooleanAdapter.toJson(writer, value_.getDoesSmokeMarijuana());
         writer.name("hasKids");
         this.nullableBooleanAdapter.toJson(writer, value_.getHasKids());
         writer.name("wantsKids");
         this.nullableFamilyWantsKidsAdapter.toJson(writer, value_.getWantsKids());
         writer.name("hasPets");
         this.nullableBooleanAdapter.toJson(writer, value_.getHasPets());
         writer.name("pets");
         this.nullableStringAdapter.toJson(writer, value_.getPets());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      // 46 is exactly the length of GeneratedJsonAdapter(CompatibilityProfileCard), so the builder
      // never has to grow.
      byte capacity = 46;
      StringBuilder builder = (new StringBuilder(capacity)).append("GeneratedJsonAdapter");
      builder.append('(');
      builder.append("CompatibilityProfileCard");
      builder.append(')');
      String result = builder.toString();
      return result;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
