package unnamed;

/**
 * Seven recomposition states, from Invalid and Cancelled through the pending and recomposing
 * stages to Applied.
 */
public enum RecomposeStatus {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied;

    RecomposeStatus() {}
}
