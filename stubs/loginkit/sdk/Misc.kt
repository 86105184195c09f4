// Stand-in for the login kit's result type (package og as the first commit names it), which no
// registry serves.
package og

class LoginResult
