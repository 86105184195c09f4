package app.storage.prefs;

import android.content.SharedPreferences;

import b20.g_2;
import b20.h_2;

import c20.c_2;

import dn.k0_2;
import dn.q1_2;

import gm.h0_2;
import gm.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import st.l_2;
import st.m_2;

@q1_2("SMAP\nPreferencesExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PreferencesExt.kt\ncom/covalent/kippo/storage/ext/PreferencesExtKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,70:1\n1549#2:71\n1620#2,3:72\n1549#2:75\n1620#2,3:76\n*S KotlinDebug\n*F\n+ 1 PreferencesExt.kt\ncom/covalent/kippo/storage/ext/PreferencesExtKt\n*L\n24#1:71\n24#1:72,3\n39#1:75\n39#1:76,3\n*E\n")
public final class PreferencesExtKt {
    /**
     * Returns null when the key is absent. The contains check comes first because getString yields
     * null for missing keys.
     */
    @m_2
    public static final g_2 getJsonElement(@l_2 SharedPreferences sharedPreferences, @l_2 String key) {
        k0_2.p(sharedPreferences, "<this>");
        k0_2.p(key, "key");
        if (sharedPreferences.contains(key)) {
            // Parsed with c_2.h, the same instance putJsonElement writes with. Keep the two in
            // step.
            return g_2.D0(getString(sharedPreferences, key), c_2.h);
        }
        return null;
    }

    @m_2
    public static final String getString(@l_2 SharedPreferences sharedPreferences, @l_2 String key) {
        k0_2.p(sharedPreferences, "<this>");
        k0_2.p(key, "key");
        // Returns null when the key is absent. SharedPreferences throws ClassCastException if the
        // key holds a non-string value.
        return sharedPreferences.getString(key, null);
    }

    @m_2
    public static final h_2 getJsonArray(@l_2 SharedPreferences sharedPreferences, @l_2 String key) {
        k0_2.p(sharedPreferences, "<this>");
        k0_2.p(key, "key");
        if (sharedPreferences.contains(key)) {
            // Parsed with c_2.n, the same instance putJsonArray writes with. Keep the two in step.
            return h_2.H0(getString(sharedPreferences, key), c_2.n);
        }
        return null;
    }

    public static final <T extends Enum<T>> T getEnum(SharedPreferences sharedPreferences, String key) {
        k0_2.p(sharedPreferences, "<this>");
        k0_2.p(key, "key");
        String string = getString(sharedPreferences, key);
        // Stays null when the key is absent or when resolving the stored string throws; that
        // exception is swallowed.
        T value = null;
        if (string != null) {
            try {
                k0_2.P();
                value = (T) Enum.valueOf(null, string);
            } catch (Exception ignored) {
            }
        }
        return value;
    }

    public static final <T extends Enum<T>> Set<T> getEnumSet(SharedPreferences sharedPreferences, String key) {
        k0_2.p(sharedPreferences, "<this>");
        k0_2.p(key, "key");
        // Returns null, not an empty set, when nothing is stored under the key.
        Set<String> stringSet = sharedPreferences.getStringSet(key, null);
        if (stringSet != null) {
            ArrayList arrayList = new ArrayList(z_2.b0(stringSet, 10));
            for (String name : stringSet) {
                k0_2.m(name);
                k0_2.P();
                arrayList.add(Enum.valueOf(null, name));
            }
            return h0_2.a6(arrayList);
        }
        return null;
    }

    @l_2
    public static final SharedPreferences.Editor putJsonElement(@l_2 SharedPreferences.Editor editor, @l_2 String key, @l_2 g_2 value) {
        k0_2.p(editor, "<this>");
        k0_2.p(key, "key");
        k0_2.p(value, "value");
        // Written as a string so getJsonElement can read it back through getString.
        SharedPreferences.Editor editorPutString = editor.putString(key, c_2.h.d(value));
        k0_2.o(editorPutString, "putString(...)");
        return editorPutString;
    }

    @l_2
    public static final SharedPreferences.Editor putJsonArray(@l_2 SharedPreferences.Editor editor, @l_2 String key, @l_2 h_2 value) {
        k0_2.p(editor, "<this>");
        k0_2.p(key, "key");
        k0_2.p(value, "value");
        SharedPreferences.Editor editorPutString = editor.putString(key, c_2.n.d(value));
        k0_2.o(editorPutString, "putString(...)");
        return editorPutString;
    }

    public static final <T extends Enum<T>> SharedPreferences.Editor putEnum(SharedPreferences.Editor editor, String key, T value) {
        k0_2.p(editor, "<this>");
        k0_2.p(key, "key");
        k0_2.p(value, "value");
        // Stores value.toString(). An enum that overrides toString stores that text rather than
        // its name.
        SharedPreferences.Editor editorPutString = editor.putString(key, value.toString());
        k0_2.o(editorPutString, "putString(...)");
        return editorPutString;
    }

    /**
     * An empty set stores an empty string set, which getEnumSet returns as empty rather than null.
     */
    public static final <T extends Enum<T>> SharedPreferences.Editor putEnumSet(SharedPreferences.Editor editor, String key, Set<? extends T> set) {
        k0_2.p(editor, "<this>");
        k0_2.p(key, "key");
        k0_2.p(set, "value");
        Set<? extends T> values = set;
        ArrayList arrayList = new ArrayList(z_2.b0(values, 10));
        Iterator<? extends T> it = values.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().toString());
        }
        // Stored as a string set: enum values are saved by their toString text, and
        // SharedPreferences keeps no order.
        SharedPreferences.Editor editorPutStringSet = editor.putStringSet(key, h0_2.Z5(arrayList));
        k0_2.o(editorPutStringSet, "putStringSet(...)");
        return editorPutStringSet;
    }
}
