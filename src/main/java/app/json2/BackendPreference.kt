package app.json2

import com.squareup.moshi.Json

/** Whom a user of the account API wants to see, as that API writes it. */
enum class BackendPreference { female, male, @Json(name = "non-binary") nonMinusBinary }
