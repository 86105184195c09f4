/*
 * Coroutine wrappers for SimContactsDelete. The Async forms start commit or commitInOneTransaction
 * in a new CoroutineScope built from the context and return its Deferred. The WithContext forms
 * suspend the caller until that run finishes.
 */
package contacts.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import contacts.core.sim.SimContactsDelete

/**
 * Unlike the groups wrappers, no cancellation check is passed to commit, so cancelling does not
 * stop the commit itself.
 */
fun SimContactsDelete.commitAsync(context: CoroutineContext = ASYNC_DISPATCHER): Deferred<SimContactsDelete.Result> =
    CoroutineScope(context).async { commit() }

suspend fun SimContactsDelete.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): SimContactsDelete.Result =
    withContext(context) { commit() }

/**
 * Same as commitAsync, but it runs commitInOneTransaction instead of commit.
 */
fun SimContactsDelete.commitInOneTransactionAsync(context: CoroutineContext = ASYNC_DISPATCHER): Deferred<SimContactsDelete.Result> =
    CoroutineScope(context).async { commitInOneTransaction() }

suspend fun SimContactsDelete.commitInOneTransactionWithContext(
    context: CoroutineContext = ASYNC_DISPATCHER
): SimContactsDelete.Result = withContext(context) { commitInOneTransaction() }
