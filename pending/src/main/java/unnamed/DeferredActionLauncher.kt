package unnamed

import android.content.Context

class DeferredActionLauncher(
    private val owner: ConfigOwner?,
    private val processor: StateProcessor,
    private val context: Context,
    private val callback: () -> Unit,
    private val caseId: Byte,
) {
    // Both cases behave the same; the callback runs only when an owner is present.
    suspend operator fun invoke() {
        // With no owner, neither the processor call nor the callback runs.
        val o = owner ?: return
        with(processor) {
            expectedCampaignRef(o, context)
        }
        // Runs only after expectedCampaignRef returns normally.
        callback()
    }
}
