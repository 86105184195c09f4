/*
 * Describes where content may be shared: to any app, or only to the apps in a listed set of
 * Android package names.
 */
package com.selvavel.kippo.app.entities

sealed class ShareTarget {

    object Any : ShareTarget()

    /**
     * Each specific target lists alternative packages, such as a full and a lite app.
     */
    sealed class Specific(val packageNames: List<String>) : ShareTarget() {
        object Facebook : ShareTarget.Specific(listOf("com.facebook.katana", "com.facebook.lite"))
        object Twitter : ShareTarget.Specific(listOf("com.twitter.android", "com.twitter.android.lite"))
    }

}
