// Stand-in for the login SDK's component scope annotation (see ../NorsaVelApi.kt).
package norsavel.inject

@javax.inject.Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Scope
