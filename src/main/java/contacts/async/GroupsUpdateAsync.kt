package contacts.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import qj.r_2
import yi.a_2

/**
 * The Deferred lives in a fresh scope built from context. h gets a check that turns true after
 * cancellation.
 */
fun r_2.commitAsync(context: CoroutineContext = a_2.a()): Deferred<r_2.b_2> =
    CoroutineScope(context).async { h { !isActive } }

suspend fun r_2.commitWithContext(context: CoroutineContext = a_2.a()): r_2.b_2 =
    withContext(context) { h { !isActive } }
