/*
 * Runs one of five small actions chosen by the variant byte, each reading the shared flag and
 * casting the shared target to the type that action needs. Variants 0 and 2 emit a Unit signal
 * into a shared flow only when the flag is set. Variant 1 builds a connection-timeout report from
 * both pools, and variant 3 stores the flag in a live-data holder. Any other variant calls a
 * one-argument function with the inverted flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.database.SQLException;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DispatchTask implements Function0 {
    public final byte variant;
    public final boolean flag;
    public final Object target;

    /**
     * Both constructors fill the same three fields and differ only in argument order.
     */
    public DispatchTask(boolean flag, Object target, byte variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
    }

    public DispatchTask(Object target, boolean flag, byte variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        String str;
        Holder holder;
        switch (variant) {
            case 0:
                MutableSharedFlow mutableSharedFlow = (MutableSharedFlow) this.target;
                if (this.flag) {
                    mutableSharedFlow.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            // The flag picks the wording, so true reports a reader timeout and false a writer one.
            // The report always describes the writer pool before the reader pool.
            case 1:
                ConnectionPools connectionPools = (ConnectionPools) this.target;
                if (this.flag) {
                    str = "reader";
                } else {
                    str = "writer";
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\nWriter pool:\n");
                connectionPools.writers.describe(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                connectionPools.readers.describe(sb);
                String message = sb.toString();
                try {
                    Preconditions.fail(5, message);
                    throw null;
                } catch (SQLException e) {
                    // An SQLException from the failure is printed and rethrown to the caller.
                    e.printStackTrace();
                    throw e;
                }
            case 2:
                // Unlike variant 0, the flow is fetched from the holder and may be null, in which
                // case nothing is emitted.
                holder = (Holder) this.target;
                if (this.flag) {
                    MutableSharedFlow mutableSharedFlow2 = ((FlowHolder) holder).getFlow();
                    if (mutableSharedFlow2 != null) {
                        mutableSharedFlow2.tryEmit(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ((MutableLiveData) this.target).setValue(Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
            // Every variant value other than 0 to 3 lands here and passes the negation, so a true
            // flag delivers false.
            default:
                ((Function1) this.target).invoke(Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
        }
    }
}
