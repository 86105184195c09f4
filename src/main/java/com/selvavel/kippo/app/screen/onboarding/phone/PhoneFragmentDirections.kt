/*
 * Builds the navigation actions the phone screen can fire. A factory object returns NavDirections
 * for the main graph, the code screen or the success screen. The code-screen action packs its
 * response into the argument Bundle under "codeResponse" whenever its arguments are read.
 */
package com.selvavel.kippo.app.screen.onboarding.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse
import java.io.Serializable

class PhoneFragmentDirections private constructor() {
  public companion object DirectionsFactory {
    /**
     * Passes both flags to MainNavDirections; when no arguments are given, requiresSignIn is false
     * and allowToGoBack is true.
     */
    public fun actionWithFlags(requiresSignIn: Boolean = false, allowToGoBack: Boolean = true):
        NavDirections = MainNavDirections.mainNavGraph(requiresSignIn, allowToGoBack)

    public fun
        actionToCodeFragment(codeResponse: PhoneAuthCodeResponse.Intermediate): NavDirections =
        ActionPhoneFragmentToCodeFragment(codeResponse)

    public fun actionToSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phoneFragment_to_successFragment)
  }

  data class ActionPhoneFragmentToCodeFragment(
    public val codeResponse: PhoneAuthCodeResponse.Intermediate
  ) : NavDirections {
    public override val actionId: Int = R.id.action_phoneFragment_to_codeFragment

    /**
     * A new Bundle is built on every read; nothing is cached.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable. A type that implements neither throws only when the arguments are read,
        // not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(PhoneAuthCodeResponse.Intermediate::class.java)) {
          result.putParcelable("codeResponse", this.codeResponse as Parcelable)
        } else
            if (Serializable::class.java.isAssignableFrom(PhoneAuthCodeResponse.Intermediate::class.java)) {
          result.putSerializable("codeResponse", this.codeResponse as Serializable)
        } else {
          throw UnsupportedOperationException(PhoneAuthCodeResponse.Intermediate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
