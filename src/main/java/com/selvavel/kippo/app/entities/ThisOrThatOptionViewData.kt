/*
 * Holds one this-or-that option as a drawable resource id and its label text.
 */
package com.selvavel.kippo.app.entities

import androidx.annotation.DrawableRes

data class ThisOrThatOptionViewData(@DrawableRes val iconResId: Int, val text: String)
