/*
 * Coroutine continuation whose only added state is a mutable elapsedMillis value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedRecord extends ContinuationImpl {
    public long elapsedMillis;

    public TimedRecord() {
    }
}
