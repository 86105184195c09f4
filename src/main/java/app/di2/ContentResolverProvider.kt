package app.di2

import android.content.ContentResolver
import qv.ParametersHolder
import tv.Scope
import wu.b_2

/** Returns the context's [android.content.ContentResolver]. */
object ContentResolverProvider : (Scope, ParametersHolder) -> ContentResolver {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentResolver {
        // Nothing is cached here; each invocation reads the resolver from b_2.a(scope) again.
        return b_2.a(scope).contentResolver
    }
}
