/*
 * Defers one of three result-delivery actions to a later run(), chosen by mode. Mode 0 maps a
 * source event and hands it, with the code, to an event sink. Mode 1 delivers a ready value to the
 * callback registered for a request code. Any other mode reports a failed intent-sender launch to
 * the registry. All inputs are fixed at construction, so each run() works on the same target, code
 * and payload.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultRunnable implements Runnable {
    public final byte mode;
    public final Object target;
    public final int code;
    public final Object payload;

    public ActivityResultRunnable(ResultRegistry registry, int code, Object payload, byte mode) {
        this.mode = mode;
        this.target = registry;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Always builds a mode 0 task; mapping happens at run time through the static EventMapper.map,
     * so the mapper argument is not stored.
     */
    public ActivityResultRunnable(EventSink sink, EventMapper mapper, SourceEvent event, int code) {
        this.mode = 0;
        this.target = sink;
        this.payload = event;
        this.code = code;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Object payload = this.payload;
        int code = this.code;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((EventSink) target).deliver(EventMapper.map((SourceEvent) payload), code);
                return;
            case 1:
                {
                    ResultRegistry registry = (ResultRegistry) target;
                    Object value = ((ImmediateResult) payload).value;
                    // A request code with no mapped key gives null here, and the value is then
                    // dropped without calling anything.
                    String key = (String) registry.requestCodeToKey.get(code);
                    if (key != null) {
                        CallbackEntry entry = (CallbackEntry) registry.keyToCallback.get(key);
                        // A missing entry and an entry whose callback is null take the same
                        // branch.
                        if ((entry != null ? entry.callback : null) == null) {
                            // No active callback: keep the result until one is registered.
                            registry.pendingResults.remove(key);
                            registry.parsedResults.put(key, value);
                        } else {
                            ResultListener callback = entry.callback;
                            // The value is delivered only if the key was still marked as launched,
                            // so a repeated run for the same launch does not call the callback
                            // twice.
                            if (registry.launchedKeys.remove(key)) {
                                callback.onResult(value);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ResultRegistry registry = (ResultRegistry) target;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                    // Result code 0 is Activity.RESULT_CANCELED; the exception is passed as an
                    // extra on an intent carrying the intent-sender request action.
                    registry.dispatchResult(code, 0,
                            new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                    return;
                }
        }
    }
}
