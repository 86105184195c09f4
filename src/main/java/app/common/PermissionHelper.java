package app.common;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dn.k0_2;
import dn.q1_2;

import io.reactivex.Observable;

import java.util.Arrays;

import st.l_2;

@q1_2("SMAP\nPermissionHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionHelper.kt\ncom/covalent/kippo/app/utils/PermissionHelper\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,46:1\n12474#2,2:47\n*S KotlinDebug\n*F\n+ 1 PermissionHelper.kt\ncom/covalent/kippo/app/utils/PermissionHelper\n*L\n20#1:47,2\n*E\n")
public final class PermissionHelper {

    @l_2
    public final vi.b_2 checkPermission(@l_2 Activity activity, @l_2 String permission) {
        k0_2.p(activity, "activity");
        k0_2.p(permission, "permission");
        boolean isGranted = ContextCompat.checkSelfPermission(activity, permission) != 0;
        if (!isGranted) {
            // The rationale is queried only for a permission that is not granted; a granted result
            // always carries false.
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            return new vi.b_2(permission, false, shouldShowRequestPermissionRationale);
        }
        return new vi.b_2(permission, true, false);
    }

    public final boolean hasPermissions(@l_2 Context context, @l_2 String... permissions) {
        k0_2.p(context, "context");
        k0_2.p(permissions, "permissions");
        boolean denied = false;
        for (String str : permissions) {
            // A result other than 0 (PERMISSION_GRANTED) stops the loop. The method returns true
            // only if every permission is granted, so an empty array yields true.
            if (ContextCompat.checkSelfPermission(context, str) != 0) {
                denied = true;
                break;
            }
        }
        return !denied;
    }

    @l_2
    public final Observable<vi.b_2> requestPermissions(@l_2 Fragment fragment, @l_2 String... permission) {
        k0_2.p(fragment, "fragment");
        k0_2.p(permission, "permission");
        // Passes a copy of the varargs array and returns a stream with one result per requested
        // permission.
        Observable<vi.b_2> observableR = new vi.d_2(fragment).r(Arrays.copyOf(permission, permission.length));
        k0_2.o(observableR, "requestEach(...)");
        return observableR;
    }

    @l_2
    public final Observable<vi.b_2> requestPermission(@l_2 FragmentActivity activity, @l_2 String permission) {
        k0_2.p(activity, "activity");
        k0_2.p(permission, "permission");
        // Unlike requestPermissions, this takes an activity instead of a fragment and accepts a
        // single permission.
        Observable<vi.b_2> observableR = new vi.d_2(activity).r(permission);
        k0_2.o(observableR, "requestEach(...)");
        return observableR;
    }
}
