/*
 * Models the outcomes of a phone sign-in step as parcelable cases of one sealed type, each
 * exposing a phone string through the shared base property.
 */
package com.selvavel.kippo.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PhoneAuthCodeResponse(
        open val phone: String
) : Parcelable {

        /**
         * Keeps the verification id and an opaque Parcelable resend token alongside the phone.
         */
        @Parcelize
        data class Intermediate(
                override val phone: String,
                val verificationId: String,
                val resendToken: Parcelable
        ) : PhoneAuthCodeResponse(phone)

        @Parcelize
        data class Completed(
                override val phone: String,
                val credentials: Parcelable
        ) : PhoneAuthCodeResponse(phone)

        /**
         * The email is passed up as the base phone value, so phone holds an email for this case.
         */
        @Parcelize
        data class GoogleNewUser(
                val email: String,
                val name: String
        ): PhoneAuthCodeResponse(email)
}
