package unnamed;

import kotlinx.coroutines.Job;

public final class JobHolder {
    public final Job job;
    public final CoroutineScopeRef scope;

    public JobHolder(CoroutineScopeRef coroutineScopeRef, Job job) {
        this.scope = coroutineScopeRef;
        this.job = job;
    }
}
