/*
 * Tags crash reports with the signed-in user's identity. setUser writes the user id, username and
 * current default locale into the given Crashlytics instance, and reset overwrites those same
 * three values with empty strings so later reports no longer carry them.
 */
package app.ext2;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

public final class CrashlyticsUserKt {
    public static final void reset(@NotNull FirebaseCrashlytics firebasecrashlytics)
    {
        Intrinsics.checkNotNullParameter(firebasecrashlytics, "<this>");
        // Empty strings replace the values setUser wrote, so the keys stay present but blank.
        firebasecrashlytics.setUserId("");
        firebasecrashlytics.setCustomKey("username", "");
        firebasecrashlytics.setCustomKey("locale", "");
    }

    public static final void setUser(@NotNull FirebaseCrashlytics firebasecrashlytics, @NotNull CurrentUser currentuser)
    {
        Object obj;
        Intrinsics.checkNotNullParameter(firebasecrashlytics, "<this>");
        Intrinsics.checkNotNullParameter(currentuser, "user");
        firebasecrashlytics.setUserId(String.valueOf(currentuser.getId()));
        obj = currentuser.getUsername();
        boolean flag;
        if(obj == null)
            flag = true;
        else
            flag = false;
        // A null username becomes "no_username", so the username key never receives null.
        if(flag)
            obj = "no_username";
        firebasecrashlytics.setCustomKey("username", ((String) (obj)));
        firebasecrashlytics.setCustomKey("locale", Locale.getDefault().toString());
    }
}
