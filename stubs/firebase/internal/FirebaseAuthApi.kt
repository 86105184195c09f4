// Stand-in for Firebase Auth's internal token-state types (firebase-auth, not served), which the tree's
// copy of FirebaseUser names in its abstract members. The stand-in keeps no such state.
package com.google.android.gms.internal.firebase_auth_api

class zzafm
class zzaft
