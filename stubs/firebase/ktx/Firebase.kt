// Stand-in for the Firebase Kotlin entry object (com.google.firebase:firebase-common-ktx, not served);
// the stand-ins add their services to it as extension properties.
package com.google.firebase.ktx

object Firebase
