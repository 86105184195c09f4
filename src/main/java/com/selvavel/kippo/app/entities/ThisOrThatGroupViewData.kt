/*
 * Pairs a list of this-or-that options with the Int stored in choosen.
 */
package com.selvavel.kippo.app.entities

data class ThisOrThatGroupViewData(val choosen: Int, val options: List<ThisOrThatOptionViewData>)
