// Stand-in for the login SDK's component scope annotation (norsavel.* in the first commit's naming), which no registry serves.
package norsavel.inject

@javax.inject.Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Scope
