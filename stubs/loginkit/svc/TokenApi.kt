// Stand-in for the login SDK's token service interface (see ../Services.kt).
package tokenapi

interface TokenService
