package com.selvavel.kippo.domain.entities

import java.util.Locale

/** Countries by their ISO code: the unit distances are shown in there, and the country's name. */
class Country {
    companion object {
        /** Where road distances are given in miles; everywhere else uses kilometres. */
        private val MILES_COUNTRIES = setOf("US", "GB", "LR", "MM")

        fun getDistanceUnit(countryCode: String): Distance.Unit =
            if (countryCode.uppercase(Locale.ROOT) in MILES_COUNTRIES) Distance.Unit.MILES else Distance.Unit.KM

        /** The address's country in the device's language (its code when the code is unknown). */
        fun getCountryNameByAddress(address: Address): String =
            Locale("", address.country).displayCountry.ifEmpty { address.country }
    }
}
