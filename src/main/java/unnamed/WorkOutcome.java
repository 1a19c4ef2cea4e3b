package unnamed;

/**
 * The outcome of a unit of background work: success, failure or retry, each carrying output
 * data (WorkManager's ListenableWorker.Result).
 */
public abstract class WorkOutcome {
}
