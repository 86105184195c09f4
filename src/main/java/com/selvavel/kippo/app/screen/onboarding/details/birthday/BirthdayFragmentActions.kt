/*
 * Builds the NavDirections used to leave the birthday screen. The companion factory returns either
 * a main-nav action carrying the newUser and coldBoot flags, or one of two data classes that each
 * carry a fixed action id plus one argument. Each data class packs its argument into a Bundle.
 */
package com.selvavel.kippo.app.screen.onboarding.details.birthday

import android.os.Bundle
import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.selvavel.kippo.R

class BirthdayFragmentActions {
    companion object BirthdayFragmentActionsFactory {

        fun actionWithFlags(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections = MainNavDirections.MainNavAction(newUser, coldBoot)
        fun toAddPhotoFragment(photoUri: String): NavDirections = ActionBirthdayFragmentToAddPhotoFragment(photoUri)
        /**
         * If no age is passed, it defaults to 18, which is the same default as the data class
         * constructor.
         */
        fun toBirthdayConfirmationFragment(age: Int = 18): NavDirections = ActionBirthdayFragmentToBirthdayConfirmationFragment(age)
        
    }
        
    data class ActionBirthdayFragmentToAddPhotoFragment(val photoUri: String) : NavDirections {
        override val actionId: Int = R.id.action_birthdayFragment_to_addPhotoFragment

        /**
         * The getter builds a new Bundle on every read, so each call returns a fresh copy holding
         * only photoUri.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                this.putString("photoUri", this@ActionBirthdayFragmentToAddPhotoFragment.photoUri)
            }
    }

    data class ActionBirthdayFragmentToBirthdayConfirmationFragment(val age: Int = 18) : NavDirections {
        override val actionId: Int = R.id.action_birthdayFragment_to_BirthdayConfirmationFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Stored under the key "age" as an Int, so the value goes through the bundle
                // unchanged, for example 18 stays 18.
                this.putInt("age", this@ActionBirthdayFragmentToBirthdayConfirmationFragment.age)
            }
    }
        
}
