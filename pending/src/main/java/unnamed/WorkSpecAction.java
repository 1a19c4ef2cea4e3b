/*
 * Function1 that passes its argument, cast to qa8, and the captured WorkSpec to one of two
 * operations on the captured n7b, chosen by kind, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.work.impl.model.WorkSpec;

public final class WorkSpecAction implements Function1 {
    public final byte kind;
    public final n7b owner;
    public final WorkSpec spec;

    public WorkSpecAction(n7b owner, WorkSpec spec,byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit owner = Unit.INSTANCE;
        WorkSpec spec = this.spec;
        n7b dao = this.owner;
        qa8 listablesql = (qa8)obj;
        // Only kind 0 uses handle; every other value, not just 1, inserts.
        switch (kind) {
            case 0:
            {
                dao.c.handle(listablesql, spec);
                break;
            }
            default:
            {
                dao.b.insert(listablesql, spec);
            }
        }
        return owner;
    }
}
