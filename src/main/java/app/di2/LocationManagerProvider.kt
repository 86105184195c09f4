package app.di2

import android.content.Context
import android.location.LocationManager
import qv.ParametersHolder
import tv.Scope
import wu.b_2

/** System [LocationManager]. */
object LocationManagerProvider : (Scope, ParametersHolder) -> LocationManager {
    override fun invoke(scope: Scope, params: ParametersHolder): LocationManager {
        // The non-null cast fails at runtime if the system service is unavailable.
        return b_2.a(scope)
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
}
