/*
 * Unchecked validation error that can carry the rejected string value.
 */
package com.selvavel.kippo.domain.errors.validation.string.username

import errors.ValidationError

class InvalidCharacterException(val invalidValue: String? = null) : RuntimeException(), ValidationError
