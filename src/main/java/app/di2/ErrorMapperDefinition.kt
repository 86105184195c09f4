package app.di2

import tokendata.DefaultTokenRepository
import app.session.TokenRepository

object ErrorMapperDefinition : Function2<tv.c_2, qv.a_2, TokenRepository> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): TokenRepository {
    // Callers receive the TokenRepository interface; DefaultTokenRepository is built without
    // dependencies.
    return DefaultTokenRepository()
  }
}
