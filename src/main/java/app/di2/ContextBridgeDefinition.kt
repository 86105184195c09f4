package app.di2

import app.location.LocalLocationDataStore
import location.LocationDataStore

object ContextBridgeDefinition : Function2<tv.c_2, qv.a_2, LocationDataStore> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): LocationDataStore {
    // Exposed as the LocationDataStore interface; LocalLocationDataStore is the concrete type
    // built.
    return LocalLocationDataStore(wu.b_2.a(scope))
  }
}
