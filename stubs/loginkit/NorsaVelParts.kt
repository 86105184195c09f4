// Stand-in for the login SDK's feature-flag qualifier (norsavel.config in the first commit's naming),
// which no registry serves.
package norsavel.config

@Retention(AnnotationRetention.RUNTIME)
annotation class Flag
