/*
 * Callback taking a zzafm response and a FirebaseUser in one call.
 */
package auth.impl;

import com.google.android.gms.internal.firebase_auth_api.zzafm;

import auth.model.FirebaseUser;

public interface ResponseCallback {
  public void onResponse(zzafm response, FirebaseUser user);
}
