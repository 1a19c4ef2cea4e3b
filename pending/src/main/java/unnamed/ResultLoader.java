/*
 * Callable that runs ResultFactory.load for a name, context and index, in one of two ways chosen
 * by kind. Kind 0 wraps a single ResultItem in an unmodifiable one-element list. Any other kind
 * passes the payload as an ArrayList and turns any Throwable into a ResultReport with code -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultLoader implements Callable {
    public final byte kind;
    public final String name;
    public final Context context;
    public final Object payload;
    public final int index;

    public ResultLoader(String name, Context context, Object arg, int index, byte kind) {
        this.kind = kind;
        this.name = name;
        this.context = context;
        this.payload = arg;
        this.index = index;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0: {
                // A null item fails requireNonNull here, before load runs, and this branch does
                // not catch the exception.
                Object[] items = {(ResultItem) this.payload};
                ArrayList list = new ArrayList<>(1);
                Object item = items[0];
                Objects.requireNonNull(item);
                list.add(item);
                return ResultFactory.load(this.name, this.context, Collections.unmodifiableList(list), this.index);
            }
            default: {
                ResultReport report;
                try {
                    report = ResultFactory.load(this.name, this.context, (ArrayList) this.payload, this.index);
                } catch (Throwable error) {
                    report = new ResultReport(-3);
                }
                return report;
            }
        }
    }
}
