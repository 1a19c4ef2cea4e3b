package unnamed

import kotlinx.coroutines.supervisorScope

class StorageCleanupTask(
    private val storage: StorageHolder,
    private val cutoffTime: Long,
    private val caseId: Byte,
) {
    // Case 0 deletes directly; any other case runs case 0 inside a supervisor scope.
    suspend operator fun invoke() {
        // Any non-zero caseId re-enters with case 0.
        if (caseId == 0.toByte()) {
            with(storage) {
                repository.delete(cutoffTime)
            }
        } else {
            // A failure inside the nested case-0 run fails only that scope, not sibling coroutines
            // of the caller.
            supervisorScope {
                StorageCleanupTask(storage, cutoffTime, 0).invoke()
            }
        }
    }
}
