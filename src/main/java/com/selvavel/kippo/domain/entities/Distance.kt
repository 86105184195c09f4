/*
 * Converts whole kilometre and mile counts in both directions, either truncating toward zero or
 * snapping to the nearest multiple of five.
 */
package com.selvavel.kippo.domain.entities

import kotlin.math.roundToInt

class Distance {
    enum class Unit {
        KM,
        MILES,
    }

    companion object {
        private const val KM_DIVISOR = 1.6093470878864444
        private const val MILES_DIVISOR = 0.62137

        private const val MULTIPLE = 5

        /**
         * Example: 23 km gives 23 / 1.609 ≈ 14.29, which is 2.86 fives and rounds to 3, so 15
         * miles; kilometersToMiles truncates the same value to 14.
         */
        private fun roundToNearestMultiple(value: Double): Int {
            val rounded = (value / MULTIPLE).roundToInt()
            return rounded * MULTIPLE
        }

        fun kilometersToMiles(kilometers: Int): Int =
            (kilometers.toDouble() / KM_DIVISOR).toInt()

        fun kilometersToMilesRounded(kilometers: Int): Int =
            roundToNearestMultiple(kilometers.toDouble() / KM_DIVISOR)

        fun milesToKilometers(miles: Int): Int =
            (miles.toDouble() / MILES_DIVISOR).toInt()

        fun milesToKilometersRounded(miles: Int): Int =
            roundToNearestMultiple(miles.toDouble() / MILES_DIVISOR)
    }
}
