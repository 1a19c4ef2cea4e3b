/*
 * Builds a Client from a platform context and settings, and shares one Converter among every
 * client this factory creates. A millisecond timeout becomes an optional duration, the part that
 * needs it is deferred behind a lazy value, and null retry settings are replaced by a default
 * list.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import kotlin.time.DurationUnit;

public final class ClientFactory {

    public final Converter converter;

    public ClientFactory() {
        this.converter = new Converter((byte)2);
    }

    public final Client createClient(
        final Context context,
        final MovementSourceHandler movementSourceHandler,
        final SafetyConfig safetyConfig,
        final long executionTimeout,
        final RetrySettings retrySettings, 
        final AnalyticsConfig analyticsConfig
    ) throws WrappedException {
        // Makes a null context throw NullPointerException here, before anything is built.
        context.getClass();
        final CurrencyRate executionTimeout2;
        // -1 means no timeout, so the wrapper stays null. For example, 5000 becomes a 5000 ms
        // duration.
        if (executionTimeout == -1L) {
            executionTimeout2 = null;
        } else {
            executionTimeout2 = new CurrencyRate(Objects2.toDuration(executionTimeout, DurationUnit.MILLISECONDS));
        }
        // The lambda runs only when the lazy value is first read, so the captured context, handler
        // and timeout are used then, not now.
        Lazy lazy = LazyKt.lazy(new MenuActionLambda(this, context, movementSourceHandler, executionTimeout2, (byte)9));
        RetrySettings retrySettings2 = retrySettings;
        // With null retry settings, a default built from RetryFunctions' function list is used
        // instead.
        if (retrySettings == null) {
            RetryFunctions retryFunctions = new RetryFunctions((byte)1);
            retrySettings2 = new RetrySettings(ListSupport.wrap(retryFunctions.functions));
        }
        return new Client(lazy, context, movementSourceHandler, this.converter, safetyConfig, analyticsConfig, retrySettings2);
    }

}
