/*
 * Rebuilds a MultiFactorResolverImpl from a Parcel. Fields are read in whatever order they appear
 * until the position from i0 is reached, each stored in a local by its id, and the locals then go
 * to the constructor. Ids 1 to 6 here must stay aligned with the ids written by
 * MultiFactorResolverImpl.writeToParcel.
 */
package auth.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import auth.model.OAuthCredential;
import auth.model.PhoneMultiFactorInfo;
import auth.model.TotpMultiFactorInfo;

public final class MultiFactorResolverCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int validate = SafeParcelReader.i0(in);
    List<PhoneMultiFactorInfo> phoneMultiFactorInfos = null;
    MultiFactorSessionImpl session = null;
    String firebaseAppName = null;
    OAuthCredential defaultOAuthCredential = null;
    DefaultFirebaseUser reauthUser = null;
    // A field absent from the parcel stays null. The constructor allows that only for ids 4 and 5,
    // so a parcel missing id 1, 2, 3 or 6 makes construction throw.
    List<TotpMultiFactorInfo> totpMultiFactorInfos = null;

    while (in.dataPosition() < validate) {
      int fieldId = in.readInt();
      // As in the other creator, the char cast uses the low 16 bits of the int read as the field
      // id, and unknown ids are passed to h0.
      switch ((char) fieldId) {
        case 1:
          phoneMultiFactorInfos =
              SafeParcelReader.L(in, fieldId, PhoneMultiFactorInfo.CREATOR);
          break;
        case 2:
          session =
              SafeParcelReader.C(
                  in, fieldId, MultiFactorSessionImpl.CREATOR);
          break;
        case 3:
          firebaseAppName = SafeParcelReader.G(in, fieldId);
          break;
        case 4:
          defaultOAuthCredential =
              SafeParcelReader.C(
                  in, fieldId, OAuthCredential.CREATOR);
          break;
        case 5:
          reauthUser =
              SafeParcelReader.C(
                  in, fieldId, DefaultFirebaseUser.CREATOR);
          break;
        case 6:
          totpMultiFactorInfos = SafeParcelReader.L(in, fieldId, TotpMultiFactorInfo.CREATOR);
          break;
        default:
          SafeParcelReader.h0(in, fieldId);
      }
    }
    SafeParcelReader.N(in, validate);
    return new MultiFactorResolverImpl((List<PhoneMultiFactorInfo>) phoneMultiFactorInfos,
        (MultiFactorSessionImpl) session,
        (String) firebaseAppName,
        (OAuthCredential) defaultOAuthCredential,
        (DefaultFirebaseUser) reauthUser,
        totpMultiFactorInfos);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MultiFactorResolverImpl[size];
  }
}
