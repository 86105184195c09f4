// Stand-in for the contacts library's default dispatcher of its async calls (see ../Core.kt).
package contacts.async

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

val ASYNC_DISPATCHER: CoroutineContext = Dispatchers.IO
