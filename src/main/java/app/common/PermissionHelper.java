/*
 * Wraps Android runtime-permission checks and RxPermissions requests for activities and fragments.
 * The two check methods read the current grant state synchronously through ContextCompat. The two
 * request methods create a new RxPermissions for the given host and return an Observable with one
 * Permission result per requested name. The class keeps no state.
 */
package app.common;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import io.reactivex.Observable;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nPermissionHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionHelper.kt\ncom/covalent/kippo/app/utils/PermissionHelper\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,46:1\n12474#2,2:47\n*S KotlinDebug\n*F\n+ 1 PermissionHelper.kt\ncom/covalent/kippo/app/utils/PermissionHelper\n*L\n20#1:47,2\n*E\n")
public final class PermissionHelper {

    @NotNull
    public final Permission checkPermission(@NotNull Activity activity, @NotNull String permission) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as denied.
        boolean isGranted = ContextCompat.checkSelfPermission(activity, permission) == 0;
        if (!isGranted) {
            // The rationale flag is only queried when the permission is denied; a granted result
            // always reports it false.
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            return new Permission(permission, false, shouldShowRequestPermissionRationale);
        }
        return new Permission(permission, true, false);
    }

    public final boolean hasPermissions(@NotNull Context context, @NotNull String... permissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        boolean denied = false;
        // Stops at the first permission that is not granted; an empty array leaves denied false,
        // so the method returns true.
        for (String str : permissions) {
            if (ContextCompat.checkSelfPermission(context, str) != 0) {
                denied = true;
                break;
            }
        }
        return !denied;
    }

    @NotNull
    public final Observable<Permission> requestPermissions(@NotNull Fragment fragment, @NotNull String... permission) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // requestEach emits a separate Permission for each name rather than one combined result;
        // the array is copied before being passed.
        Observable<Permission> observableR = new RxPermissions(fragment).requestEach(Arrays.copyOf(permission, permission.length));
        Intrinsics.checkNotNullExpressionValue(observableR, "requestEach(...)");
        return observableR;
    }

    @NotNull
    public final Observable<Permission> requestPermission(@NotNull FragmentActivity activity, @NotNull String permission) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Single-permission variant for an activity host, emitting one Permission for that name.
        Observable<Permission> observableR = new RxPermissions(activity).requestEach(permission);
        Intrinsics.checkNotNullExpressionValue(observableR, "requestEach(...)");
        return observableR;
    }
}
