// Stand-in for the login SDK's authorization API type (package gi as the first commit names it), which
// no registry serves; the kit info implements it.
package gi

interface AuthorizationApi
