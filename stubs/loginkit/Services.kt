// Stand-ins for the login SDK's Retrofit service interfaces and kit info, which no registry serves.
package login

import android.content.SharedPreferences

interface LoginService

class LoginRepository(val service: LoginService, val preferences: SharedPreferences)
