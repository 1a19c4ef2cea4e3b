/*
 * Pairs a BaseConstraintController with a ProducerScope in two final fields, both set once by the
 * constructor.
 */
package unnamed;

import androidx.work.impl.constraints.controllers.BaseConstraintController;
import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerHolder {
    public final BaseConstraintController cache;
    public final ProducerScope scope;

    public ProducerHolder(BaseConstraintController cache, ProducerScope scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
