// Stand-in for the login kit's component scope annotation (package oi as the first commit names it),
// which no registry serves.
package oi

@javax.inject.Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginScope
