/*
 * Decorates an ErrorListener. Each message is first passed to the Function1 currently held in a
 * Compose MutableState, and only a false result dispatches it with the stored Context to the
 * wrapped listener. The state is read on every call, so swapping the function changes the
 * filtering at once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class FilteredStringSink implements ErrorListener {
    public final ErrorListener delegate;
    public final Context context;
    public final MutableState filterState;

    public FilteredStringSink(ErrorListener delegate, Context context, MutableState filterState) {
        this.delegate = delegate;
        this.context = context;
        this.filterState = filterState;
    }

    @Override
    public final void onError(String message) {
        // forwards the message only when the current filter does not handle it
        if (!((Boolean) ((Function1) this.filterState.getValue()).invoke(message)).booleanValue()) {
            ListenerSupport.dispatch(this.delegate, this.context, message);
        }
    }
}
