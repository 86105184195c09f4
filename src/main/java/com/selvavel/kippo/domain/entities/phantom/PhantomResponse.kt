/*
 * Models replies decoded from Phantom as an open base type with three subtypes: Connect holds a
 * wallet address and session token, Error holds a code and message, and Unknown holds nothing.
 * Only Connect and Error are marked for generated Moshi adapters, and each subtype's toString
 * renders its fields as readable text.
 */
package com.selvavel.kippo.domain.entities.phantom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

open class PhantomResponse {
    @JsonClass(generateAdapter = true)
    class Connect(
      @Json(name = "public_key") val walletAddress: String = "",
      @Json(name = "session") val session: String
    ) : PhantomResponse() {
        override fun toString(): String {
            return "WalletAddress: $walletAddress. SessionToken: $session"
        }
    }

    @JsonClass(generateAdapter = true)
    class Error(
      @Json(name = "errorCode") val errorCode: String = "",
      @Json(name = "errorMessage") val errorMessage: String
    ) : PhantomResponse() {
        override fun toString(): String {
            return "ErrorCode: $errorCode. Message: $errorMessage"
        }
    }

    /**
     * Has no fields and no generated adapter, so it can only be created in code, never decoded
     * from JSON.
     */
    class Unknown : PhantomResponse() {
        override fun toString(): String {
            return "Received Unknown/unexpected response from Phantom"
        }
    }
}
