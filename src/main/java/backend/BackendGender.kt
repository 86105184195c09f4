package backend

import com.squareup.moshi.Json

/** A user's gender as the account API writes it. */
enum class BackendGender { female, male, @Json(name = "non-binary") nonMinusBinary }
