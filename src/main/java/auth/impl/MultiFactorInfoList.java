/*
 * Holds a user's second factors in two parcelable lists, phone and TOTP. fromUserInfos sorts a
 * mixed list into those two, and getAllMultiFactorInfos merges them back with phone entries first.
 * The lists are written under field ids 1 and 2 and rebuilt by MultiFactorInfoListCreator through
 * the annotated constructor.
 */
package auth.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import auth.model.MultiFactorInfo;
import auth.model.PhoneMultiFactorInfo;
import auth.model.TotpMultiFactorInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SafeParcelable.Class(creator = "MultiFactorInfoListCreator")
public final class MultiFactorInfoList extends AbstractSafeParcelable {
    @SafeParcelable.Field(id = 1, getter = "getPhoneMultiFactorInfoList")
    public final List<PhoneMultiFactorInfo> phoneMultiFactorInfoList;
    @SafeParcelable.Field(id = 2, getter = "getTotpMultiFactorInfoList")
    public final List<TotpMultiFactorInfo> totpMultiFactorInfoList;

    @SafeParcelable.Constructor
    public MultiFactorInfoList(@SafeParcelable.Param(id = 1) List<PhoneMultiFactorInfo> list,
            @SafeParcelable.Param(id = 2) List<TotpMultiFactorInfo> list2) {
        // Null lists become empty lists, so writeToParcel and getAllMultiFactorInfos can iterate
        // without null checks.
        this.phoneMultiFactorInfoList = list == null ? new ArrayList<>() : list;
        this.totpMultiFactorInfoList = list2 == null ? new ArrayList<>() : list2;
    }

    /**
     * Returns null, not an empty holder, for a null or empty input. Entries that are neither phone
     * nor TOTP factors are dropped.
     */
    public static MultiFactorInfoList fromUserInfos(
            List<MultiFactorInfo> multiFactorInfo
    ) {
        if (multiFactorInfo == null || multiFactorInfo.isEmpty()) {
            return null;
        }
        ArrayList<PhoneMultiFactorInfo> arrayList = new ArrayList<PhoneMultiFactorInfo>();
        ArrayList<TotpMultiFactorInfo> arrayList2 = new ArrayList<TotpMultiFactorInfo>();
        Iterator<MultiFactorInfo> iterator = multiFactorInfo.iterator();
        while (iterator.hasNext()) {
            MultiFactorInfo multiFactorInfo2 = iterator.next();
            if (multiFactorInfo2 instanceof PhoneMultiFactorInfo) {
                arrayList.add((PhoneMultiFactorInfo) multiFactorInfo2);
                continue;
            }
            // Any other MultiFactorInfo subtype falls through to here and is left out.
            if (!(multiFactorInfo2 instanceof TotpMultiFactorInfo)) {
                continue;
            }
            arrayList2.add((TotpMultiFactorInfo) multiFactorInfo2);
        }
        return new MultiFactorInfoList(arrayList, arrayList2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int a = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.phoneMultiFactorInfoList, false);
        SafeParcelWriter.writeTypedList(parcel, 2, this.totpMultiFactorInfoList, false);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }

    /**
     * Original order is not kept across the two types. For example, input [totp A, phone B] is
     * stored as phone [B] and totp [A], and comes back as [B, A].
     */
    public final List<MultiFactorInfo> getAllMultiFactorInfos() {
        ArrayList<MultiFactorInfo> arrayList = new ArrayList<MultiFactorInfo>();
        Iterator<PhoneMultiFactorInfo> multiFactorInfo = this.phoneMultiFactorInfoList.iterator();
        while (multiFactorInfo.hasNext()) {
            arrayList.add(multiFactorInfo.next());
        }
        Iterator<TotpMultiFactorInfo> multiFactorInfo2 = this.totpMultiFactorInfoList.iterator();
        while (multiFactorInfo2.hasNext()) {
            arrayList.add(multiFactorInfo2.next());
        }
        return arrayList;
    }

    public static final Parcelable.Creator<MultiFactorInfoList> CREATOR =
            new MultiFactorInfoListCreator();
}
