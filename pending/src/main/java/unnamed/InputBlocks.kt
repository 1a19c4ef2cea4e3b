/*
 * Provides two gesture-input blocks: one waits for a configured threshold and one yields values
 * from a provider.
 */
package unnamed

internal fun awaitThresholdBlock(
    target: InputState,
    pv: Function0<Boolean>,
): suspend GestureScope.() -> Any? = {
    GestureUtils.awaitThreshold(this, target, config().threshold(), pv.invoke())
}

internal fun providedValuesBlock(pv: Function0<Any?>): suspend ValueSequenceScope.() -> Unit = {
    // Yields provided values until the provider returns null.
    while (true) {
        // If the provider never returns null, this loop never ends.
        val next = pv.invoke() ?: break
        yieldValue(next)
    }
}
