package app.di2

import app.common.TokenStore

object ConfigDefinition : Function2<tv.c_2, qv.a_2, TokenStore> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): TokenStore {
    // No dependencies or parameters are used; each invoke constructs a new TokenStore.
    return TokenStore()
  }
}
