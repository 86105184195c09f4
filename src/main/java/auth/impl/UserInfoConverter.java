/*
 * Converts a list of zzafq entries into multi-factor infos. A non-empty zze() value makes a phone
 * factor; otherwise a non-null zzb() makes a TOTP factor. Entries that give neither are dropped.
 */
package auth.impl;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzafq;
import auth.model.MultiFactorInfo;
import auth.model.PhoneMultiFactorInfo;
import auth.model.TotpMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoConverter {

    public static List<MultiFactorInfo> convertUserInfos(
            List<zzafq> list) {
        // Unlike MultiFactorInfoList.fromUserInfos, null or empty input gives an empty list here,
        // never null.
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<MultiFactorInfo> localArrayList = new ArrayList<>();

        for (zzafq info : list) {
            MultiFactorInfo multiFactorInfo = convertUserInfo(info);
            // Null entries and entries with neither a zze() string nor a zzb() value give null and
            // are skipped.
            if (multiFactorInfo == null) {
                continue;
            }
            localArrayList.add(multiFactorInfo);
        }
        return localArrayList;
    }

    @Nullable
    public static MultiFactorInfo convertUserInfo(zzafq userInfo) {
        MultiFactorInfo multiFactorInfo = null;
        if (userInfo == null) {
            return null;
        }
        // The phone check comes first, so an entry that has both values becomes a phone factor.
        if (!TextUtils.isEmpty(userInfo.zze())) {
            multiFactorInfo = new PhoneMultiFactorInfo(
                    userInfo.zzd(),
                    userInfo.zzc(),
                    userInfo.zza(),
                    Preconditions.checkNotEmpty(userInfo.zze()));
        } else if (userInfo.zzb() != null) {
            multiFactorInfo = new TotpMultiFactorInfo(
                    userInfo.zzd(),
                    userInfo.zzc(),
                    userInfo.zza(),
                    Preconditions.checkNotNull(userInfo.zzb(),
                            "totpInfo cannot be null."));
        }
        return multiFactorInfo;
    }
}
