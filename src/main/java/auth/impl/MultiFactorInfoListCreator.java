/*
 * Rebuilds a MultiFactorInfoList from a Parcel by reading field ids until the position returned by
 * i0 is reached, then passing the two collected lists to the constructor; a list whose id never
 * appears stays null.
 */
package auth.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import auth.model.PhoneMultiFactorInfo;
import auth.model.TotpMultiFactorInfo;

public final class MultiFactorInfoListCreator  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int validate = SafeParcelReader.i0(in);
    List<PhoneMultiFactorInfo> phoneMultiFactorInfos = null;
    List<TotpMultiFactorInfo> totpMultiFactorInfos = null;

    while (in.dataPosition() < validate) {
      int fieldId = in.readInt();
      // The char cast keeps only the low 16 bits of the int read as the field id: 1 selects the
      // phone factor list, 2 the TOTP list, and any other id goes to h0.
      switch ((char) fieldId) {
        case 1:
          phoneMultiFactorInfos =
              SafeParcelReader.L(in, fieldId, PhoneMultiFactorInfo.CREATOR);
          break;
        case 2:
          totpMultiFactorInfos =
              SafeParcelReader.L(in, fieldId, TotpMultiFactorInfo.CREATOR);
          break;
        default:
          SafeParcelReader.h0(in, fieldId);
      }
    }
    SafeParcelReader.N(in, validate);
    return new MultiFactorInfoList((List<PhoneMultiFactorInfo>) phoneMultiFactorInfos, (List<TotpMultiFactorInfo>) totpMultiFactorInfos);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MultiFactorInfoList[size];
  }
}
