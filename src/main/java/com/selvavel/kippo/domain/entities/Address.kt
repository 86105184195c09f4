/*
 * Immutable city and country pair that can be Java-serialized.
 */
package com.selvavel.kippo.domain.entities

import java.io.Serializable

data class Address(
  val city: String,
  val country: String,
) : Serializable
