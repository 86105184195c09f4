/*
 * Adds typed reads and writes on top of SharedPreferences: dates and date-times are stored as
 * ISO-8601 strings, enums as their toString text, and enum sets as string sets. Readers take the
 * SharedPreferences and return null when the key is absent. Writers take an Editor and return the
 * Editor that putString or putStringSet gives back, so calls can be chained before apply or
 * commit.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nPreferencesExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PreferencesExt.kt\ncom/covalent/kippo/storage/ext/PreferencesExtKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,70:1\n1549#2:71\n1620#2,3:72\n1549#2:75\n1620#2,3:76\n*S KotlinDebug\n*F\n+ 1 PreferencesExt.kt\ncom/covalent/kippo/storage/ext/PreferencesExtKt\n*L\n24#1:71\n24#1:72,3\n39#1:75\n39#1:76,3\n*E\n")
public final class PreferencesExtKt {
    @Nullable
    public static final LocalDate getJsonElement(@NotNull SharedPreferences sharedPreferences, @NotNull String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (sharedPreferences.contains(key)) {
            return LocalDate.parse(getString(sharedPreferences, key), DateTimeFormatter.ISO_LOCAL_DATE);
        }
        return null;
    }

    @Nullable
    public static final String getString(@NotNull SharedPreferences sharedPreferences, @NotNull String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return sharedPreferences.getString(key, null);
    }

    @Nullable
    public static final LocalDateTime getJsonArray(@NotNull SharedPreferences sharedPreferences, @NotNull String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (sharedPreferences.contains(key)) {
            return LocalDateTime.parse(getString(sharedPreferences, key), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        }
        return null;
    }

    /**
     * Returns null when the key is absent, and also when the lookup throws, because any exception
     * here is caught and dropped.
     */
    public static final <T extends Enum<T>> T getEnum(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        String string = getString(sharedPreferences, key);
        T value = null;
        if (string != null) {
            try {
                Intrinsics.needClassReification();
                value = (T) Enum.valueOf(null, string);
            } catch (Exception ignored) {
            }
        }
        return value;
    }

    /**
     * Returns null, not an empty set, when the key is absent. There is no catch here, unlike
     * getEnum, so an exception from a lookup propagates to the caller.
     */
    public static final <T extends Enum<T>> Set<T> getEnumSet(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Set<String> stringSet = sharedPreferences.getStringSet(key, null);
        if (stringSet != null) {
            // collectionSizeOrDefault presizes the list to the size of the stored set.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stringSet, 10));
            for (String name : stringSet) {
                Intrinsics.checkNotNull(name);
                Intrinsics.needClassReification();
                arrayList.add(Enum.valueOf(null, name));
            }
            return CollectionsKt.toSet(arrayList);
        }
        return null;
    }

    @NotNull
    public static final SharedPreferences.Editor putJsonElement(@NotNull SharedPreferences.Editor editor, @NotNull String key, @NotNull LocalDate value) {
        Intrinsics.checkNotNullParameter(editor, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes with the same formatter the date reader parses with, so a value written here
        // reads back through getJsonElement.
        SharedPreferences.Editor editorPutString = editor.putString(key, DateTimeFormatter.ISO_LOCAL_DATE.format(value));
        Intrinsics.checkNotNullExpressionValue(editorPutString, "putString(...)");
        return editorPutString;
    }

    @NotNull
    public static final SharedPreferences.Editor putJsonArray(@NotNull SharedPreferences.Editor editor, @NotNull String key, @NotNull LocalDateTime value) {
        Intrinsics.checkNotNullParameter(editor, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Uses ISO_LOCAL_DATE_TIME, the formatter getJsonArray parses with.
        SharedPreferences.Editor editorPutString = editor.putString(key, DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value));
        Intrinsics.checkNotNullExpressionValue(editorPutString, "putString(...)");
        return editorPutString;
    }

    public static final <T extends Enum<T>> SharedPreferences.Editor putEnum(SharedPreferences.Editor editor, String key, T value) {
        Intrinsics.checkNotNullParameter(editor, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Stores value.toString(), which equals the constant name unless the enum overrides
        // toString.
        SharedPreferences.Editor editorPutString = editor.putString(key, value.toString());
        Intrinsics.checkNotNullExpressionValue(editorPutString, "putString(...)");
        return editorPutString;
    }

    public static final <T extends Enum<T>> SharedPreferences.Editor putEnumSet(SharedPreferences.Editor editor, String key, Set<? extends T> set) {
        Intrinsics.checkNotNullParameter(editor, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(set, "value");
        Set<? extends T> values = set;
        // Each element is converted with toString, so two elements with the same text collapse
        // into one entry. An empty set is stored as an empty string set rather than removing the
        // key.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<? extends T> it = values.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().toString());
        }
        // toMutableSet gives putStringSet a fresh set built from the list, not the caller's set.
        SharedPreferences.Editor editorPutStringSet = editor.putStringSet(key, CollectionsKt.toMutableSet(arrayList));
        Intrinsics.checkNotNullExpressionValue(editorPutStringSet, "putStringSet(...)");
        return editorPutStringSet;
    }
}
