/*
 * Three progress states, declared as Error, Done and Idle with ordinals 0, 1 and 2.
 */
package unnamed;

public enum ProgressStatus {
    Error,
    Done,
    Idle;

    private ProgressStatus() {
    }
}
