// Stand-ins for the login kit's exceptions (com.snap.loginkit.exceptions), which no registry serves.
package com.snap.loginkit.exceptions

import mi.AccessTokenErrorCode
import mi.LoginErrorCode
import mi.OAuthErrorDetail

class LoginException(val errorCode: LoginErrorCode) : Exception(errorCode.name)

class AccessTokenException(val errorCode: AccessTokenErrorCode) : Exception(errorCode.name)

class FirebaseCustomTokenException(val errorDetail: OAuthErrorDetail) : Exception(errorDetail.extras ?: errorDetail.name)
