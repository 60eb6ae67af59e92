/*
 * A continuation that stores resume state for emitDefaultEvent and re-enters that function with
 * itself on resume. The suppressions are needed because ContinuationImpl is internal to the
 * standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.arch.viewmodel.emit

import app.flows.passv2.overview.emitDefaultEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitDefaultEventContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null
    var eventValue: Any? = null
    var renderer: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return emitDefaultEvent(null, null, this)
    }
}
