package contacts.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import qj.b_2
import yi.a_2

/**
 * The Deferred lives in a fresh scope built from context, not in the caller's scope.
 */
fun b_2.commitAsync(context: CoroutineContext = a_2.a()): Deferred<b_2.b_3> =
    CoroutineScope(context).async { commit() }

suspend fun b_2.commitWithContext(context: CoroutineContext = a_2.a()): b_2.b_3 =
    withContext(context) { commit() }

/**
 * Same as commitAsync, but it runs D instead of commit.
 */
fun b_2.commitInOneTransactionAsync(context: CoroutineContext = a_2.a()): Deferred<b_2.b_3> =
    CoroutineScope(context).async { D() }

suspend fun b_2.commitInOneTransactionWithContext(
    context: CoroutineContext = a_2.a()
): b_2.b_3 = withContext(context) { D() }
