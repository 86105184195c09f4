/*
 * Converts CompatibilityProfileCard objects to and from JSON objects with twenty named properties.
 * Each list, string or boolean value goes through one of three delegate adapters that Moshi
 * supplies in the constructor. Reading fills local variables and a bit mask, then builds the card
 * in one of two ways: through its public twenty-argument constructor, or, when any property was
 * absent, through a constructor found by reflection that also takes the mask. Writing emits all
 * twenty names in a fixed order. Between calls the adapter keeps only the options table, the three
 * delegates and a lazily filled constructor cache.
 */
package com.selvavel.kippo.backend.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.SourceDebugExtension;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

@SourceDebugExtension("SMAP\nCompatibilityProfileCardJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompatibilityProfileCardJsonAdapter.kt\ncom/covalent/kippo/backend/entities/CompatibilityProfileCardJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,294:1\n1#2:295\n*E\n")
public final class CompatibilityProfileCardJsonAdapter extends JsonAdapter<CompatibilityProfileCard> {
    /**
     * The position of each name in this table is the index selectName returns, so the switch cases
     * in fromJson and the mask bits (bit n for index n) both depend on this order; inserting a
     * name shifts every later case and bit.
     */
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<List<String>> listAdapter;
    @NotNull
    public final JsonAdapter<String> stringAdapter;
    @NotNull
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Filled on the first read that leaves a property out; volatile so a constructor stored by one
     * thread is seen by others, and two threads racing here each just look up and store an
     * equivalent constructor.
     */
    @Nullable
    public volatile Constructor<CompatibilityProfileCard> constructorCache;

    public CompatibilityProfileCardJsonAdapter(@NotNull Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("orientation", "gender", "pronouns", "interestedInOrientation",
                "interestedInGender", "relationshipType", "ethnicity", "religion", "languages", "education", "jobTitle",
                "employer", "diet", "doesDrink", "doesSmoke", "doesSmokeMarijuana", "hasKids", "wantsKids", "hasPets",
                "pets");
        ParameterizedType listType = Types.newParameterizedType(List.class, String.class);
        // The empty set asks for adapters without qualifier annotations; this one list adapter
        // later also serves gender, ethnicity, languages and both interested-in lists, not only
        // orientation.
        this.listAdapter = moshi.adapter(listType, EmptySet.INSTANCE, "orientation");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pronouns");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "doesDrink");
    }

    /**
     * Every property is optional here and an explicit JSON null is stored as null, unlike the
     * payload adapters, which reject nulls; a repeated name overwrites the earlier value and
     * clears its bit again.
     */
    @Override
    @NotNull
    public CompatibilityProfileCard fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each set bit marks a property that was not read and takes its default value.
            int mask = -1;
            List<String> orientation = null;
            List<String> gender = null;
            String pronouns = null;
            List<String> interestedInOrientation = null;
            List<String> interestedInGender = null;
            String relationshipType = null;
            List<String> ethnicity = null;
            String religion = null;
            List<String> languages = null;
            String education = null;
            String jobTitle = null;
            String employer = null;
            String diet = null;
            Boolean doesDrink = null;
            Boolean doesSmoke = null;
            Boolean doesSmokeMarijuana = null;
            Boolean hasKids = null;
            String wantsKids = null;
            Boolean hasPets = null;
            String pets = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Names outside the options table are consumed together with their values so
                    // the loop can move on to the next name.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // Whatever the delegate returns, including null, is kept; clearing bit 0
                        // records that orientation appeared, even if its value was null.
                        orientation = listAdapter.fromJson(reader);
                        mask &= ~0x1;
                        break;
                    case 1:
                        gender = listAdapter.fromJson(reader);
                        mask &= ~0x2;
                        break;
                    case 2:
                        pronouns = stringAdapter.fromJson(reader);
                        mask &= ~0x4;
                        break;
                    case 3:
                        interestedInOrientation = listAdapter.fromJson(reader);
                        mask &= ~0x8;
                        break;
                    case 4:
                        interestedInGender = listAdapter.fromJson(reader);
                        mask &= ~0x10;
                        break;
                    case 5:
                        relationshipType = stringAdapter.fromJson(reader);
                        mask &= ~0x20;
                        break;
                    case 6:
                        ethnicity = listAdapter.fromJson(reader);
                        mask &= ~0x40;
                        break;
                    case 7:
                        religion = stringAdapter.fromJson(reader);
                        mask &= ~0x80;
                        break;
                    case 8:
                        languages = listAdapter.fromJson(reader);
                        mask &= ~0x100;
                        break;
                    case 9:
                        education = stringAdapter.fromJson(reader);
                        mask &= ~0x200;
                        break;
                    case 10:
                        jobTitle = stringAdapter.fromJson(reader);
                        mask &= ~0x400;
                        break;
                    case 11:
                        employer = stringAdapter.fromJson(reader);
                        mask &= ~0x800;
                        break;
                    case 12:
                        diet = stringAdapter.fromJson(reader);
                        mask &= ~0x1000;
                        break;
                    case 13:
                        doesDrink = booleanAdapter.fromJson(reader);
                        mask &= ~0x2000;
                        break;
                    case 14:
                        doesSmoke = booleanAdapter.fromJson(reader);
                        mask &= ~0x4000;
                        break;
                    case 15:
                        doesSmokeMarijuana = booleanAdapter.fromJson(reader);
                        mask &= ~0x8000;
                        break;
                    case 16:
                        hasKids = booleanAdapter.fromJson(reader);
                        mask &= ~0x10000;
                        break;
                    case 17:
                        wantsKids = stringAdapter.fromJson(reader);
                        mask &= ~0x20000;
                        break;
                    case 18:
                        hasPets = booleanAdapter.fromJson(reader);
                        mask &= ~0x40000;
                        break;
                    case 19:
                        pets = stringAdapter.fromJson(reader);
                        mask &= ~0x80000;
                        break;
                    default:
                        break;
                }
            }
            // Reached only after hasNext reports no more names, so the reader sits at the closing
            // brace that endObject expects.
            reader.endObject();
            // All twenty properties were read.
            if (mask == -1048576) {
                // This direct call needs no reflection and passes through as null any property
                // that was read as an explicit null.
                return new CompatibilityProfileCard(orientation, gender, pronouns, interestedInOrientation,
                        interestedInGender, relationshipType, ethnicity, religion, languages, education, jobTitle,
                        employer, diet, doesDrink, doesSmoke, doesSmokeMarijuana, hasKids, wantsKids, hasPets, pets);
            }
            // Example: reading only orientation and pets clears bits 0 and 19, leaving mask
            // 0xFFF7FFFE, which is not the full value, so this path runs and the constructor
            // receives that mask for the other eighteen properties.
            Constructor<CompatibilityProfileCard> constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter list is the twenty property types in options order, then the int
                // mask and the marker type; if the card has no such constructor,
                // getDeclaredConstructor throws NoSuchMethodException, which the catch passes on
                // unchanged.
                constructor = CompatibilityProfileCard.class
                        .getDeclaredConstructor(List.class, List.class, String.class, List.class, List.class,
                        String.class, List.class, String.class, List.class, String.class, String.class, String.class,
                        String.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, String.class,
                        Boolean.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            // The trailing null fills the marker parameter; an exception thrown inside the card's
            // constructor arrives wrapped in InvocationTargetException.
            return constructor.newInstance(orientation, gender, pronouns, interestedInOrientation,
                    interestedInGender, relationshipType, ethnicity, religion, languages, education, jobTitle,
                    employer, diet, doesDrink, doesSmoke, doesSmokeMarijuana, hasKids, wantsKids, hasPets, pets,
                    mask, null);
        } catch (Throwable thrown) {
            // Every failure in the try block, reader errors included, leaves with its original
            // type; rethrow never returns, and the throw keyword only lets this branch end the
            // method without a return value.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes all twenty names in the options order even when a value is null; with Moshi's
     * JsonWriter, a null value's name is dropped unless the writer is set to serialize nulls.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable CompatibilityProfileCard value) throws IOException {
        // A null card is refused instead of being written as JSON null; the message points callers
        // to nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("orientation");
        listAdapter.toJson(writer, value.orientation);
        writer.name("gender");
        listAdapter.toJson(writer, value.gender);
        writer.name("pronouns");
        stringAdapter.toJson(writer, value.pronouns);
        writer.name("interestedInOrientation");
        listAdapter.toJson(writer, value.interestedInOrientation);
        writer.name("interestedInGender");
        listAdapter.toJson(writer, value.interestedInGender);
        writer.name("relationshipType");
        stringAdapter.toJson(writer, value.relationshipType);
        writer.name("ethnicity");
        listAdapter.toJson(writer, value.ethnicity);
        writer.name("religion");
        stringAdapter.toJson(writer, value.religion);
        writer.name("languages");
        listAdapter.toJson(writer, value.languages);
        writer.name("education");
        stringAdapter.toJson(writer, value.education);
        writer.name("jobTitle");
        stringAdapter.toJson(writer, value.jobTitle);
        writer.name("employer");
        stringAdapter.toJson(writer, value.employer);
        writer.name("diet");
        stringAdapter.toJson(writer, value.diet);
        writer.name("doesDrink");
        booleanAdapter.toJson(writer, value.doesDrink);
        writer.name("doesSmoke");
        booleanAdapter.toJson(writer, value.doesSmoke);
        writer.name("doesSmokeMarijuana");
        booleanAdapter.toJson(writer, value.doesSmokeMarijuana);
        writer.name("hasKids");
        booleanAdapter.toJson(writer, value.hasKids);
        writer.name("wantsKids");
        stringAdapter.toJson(writer, value.wantsKids);
        writer.name("hasPets");
        booleanAdapter.toJson(writer, value.hasPets);
        writer.name("pets");
        stringAdapter.toJson(writer, value.pets);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(CompatibilityProfileCard)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and any Throwable passes
        // through as it is.
        throw (T) thrown;
    }
}
