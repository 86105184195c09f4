// Stand-ins for the login SDK's smaller component types (see NorsaVelApi.kt).
@file:JvmName("NorsaVelParts")
package norsavel.config

@Retention(AnnotationRetention.RUNTIME)
annotation class Flag
