/*
 * Wraps a FlowCollector so every emit goes through emitUndispatched with the fixed emitContext,
 * the countOrElement result computed once at construction, and a lambda forwarding to the wrapped
 * collector.
 */
package flow.internal

import coroutines.internal.countOrElement
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

public class UndispatchedFlowCollector<T>(
    collector: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    private val threadContextElements = countOrElement(emitContext)
    private val emitFunction: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) = emitUndispatched(
        emitContext, value, threadContextElements, emitFunction
    )
}
