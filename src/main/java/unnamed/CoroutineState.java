/*
 * Three states of a coroutine call: suspended, not yet decided, or resumed.
 */
package unnamed;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
