/*
 * Coroutine body with two variants over one OwnerHolder: 0 calls `engine.source.fetch` and any
 * other value calls `engine.backup.load`, each with this instance as continuation. `invoke` builds
 * a fresh instance through `create` and runs `invokeSuspend(Unit)`. The `resumed` flag splits the
 * starting entry from the re-entry after suspension. The called function's value is discarded and
 * Unit returned, unless it suspended.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambda2

class OwnerSuspendLambda : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * False until the start branch runs; set before the suspending call so the re-entry rethrows a
     * failure instead of calling again.
     */
    @JvmField
    var resumed: Boolean = false
    @JvmField
    val variant: Byte
    /**
     * Shared by reference with every instance made through `create`; `engine` is read from it only
     * when the body starts, not at construction.
     */
    @JvmField
    val owner: OwnerHolder

    @Suppress("UNCHECKED_CAST")
    constructor(owner: OwnerHolder, completion: Continuation<*>?, variant: Byte) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.owner = owner
    }

    /**
     * `obj` is not used; only the holder and the new continuation are carried over.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        when (this.variant.toInt()) {
            0 -> return OwnerSuspendLambda(this.owner, continuation, 0)
            else -> return OwnerSuspendLambda(this.owner, continuation, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.variant.toInt()) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as OwnerSuspendLambda).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as OwnerSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.variant.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.resumed) {
                    if (!this.resumed) {
                        Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val engine = this.owner.engine
                    this.resumed = true
                    val outcome = engine.source.fetch(this)
                    // Any value other than the suspend marker collapses to Unit, so only a real
                    // suspension is passed up to the caller.
                    if ((if (outcome === suspended) outcome else Unit) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended2 = COROUTINE_SUSPENDED
                if (this.resumed) {
                    if (!this.resumed) {
                        Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val engine2 = this.owner.engine
                    this.resumed = true
                    // Same flow as variant 0 but on the `backup` source through `load`.
                    val outcome2 = engine2.backup.load(this)
                    if ((if (outcome2 === suspended2) outcome2 else Unit) === suspended2) {
                        return suspended2
                    }
                }
                return Unit
            }
        }
    }
}
