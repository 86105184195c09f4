package contacts.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import contacts.core.groups.GroupsUpdate

/**
 * The Deferred lives in a fresh scope built from context. commit gets a check that turns true after
 * cancellation.
 */
fun GroupsUpdate.commitAsync(context: CoroutineContext = ASYNC_DISPATCHER): Deferred<GroupsUpdate.Result> =
    CoroutineScope(context).async { commit { !isActive } }

suspend fun GroupsUpdate.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): GroupsUpdate.Result =
    withContext(context) { commit { !isActive } }
