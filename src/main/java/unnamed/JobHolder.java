/*
 * An immutable pair of a CoroutineScope and a Job, both stored exactly as given.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class JobHolder {
    public final Job job;
    public final CoroutineScope scope;

    public JobHolder(CoroutineScope coroutineScopeRef, Job job) {
        this.scope = coroutineScopeRef;
        this.job = job;
    }
}
