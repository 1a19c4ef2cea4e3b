/*
 * Drives one confirmation load as a flow. It marks the screen state as loading, emits the
 * confirmation's state and then its loaded preview, and records success or failure on the screen.
 * Each screen update is a compare-and-set retry loop, and afterwards the verifying flag is raised
 * if the resulting state presents a sheet.
 */
package unnamed

import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import uniffi.gemstone.GemConfirmException
import uniffi.gemstone.GemConfirmLoad
import uniffi.gemstone.GemConfirmLoadOptions
import uniffi.gemstone.GemConfirmation

class ConfirmLoadFlow(private val viewModel: ConfirmTransferViewModel) {

    suspend operator fun invoke(collector: FlowCollector<GemConfirmLoad>, input: Pair<GemConfirmation, GemConfirmLoadOptions>) {
        val screen = viewModel.screenState
        val verify = viewModel.verifyingState
        val confirmation = input.first
        val options = input.second
        // Retries until no other writer changed the screen value between the read and the write,
        // so concurrent updates are not lost.
        while (true) {
            val current = screen.value
            val next = current.onLoadStarted()
            if (screen.compareAndSet(current, next)) break
        }
        try {
            val state = confirmation.state()
            collector.emit(state)
            val preview = confirmation.load(options)
            collector.emit(preview)
            while (true) {
                val current = screen.value
                val next = current.onLoaded(preview)
                if (screen.compareAndSet(current, next)) break
            }
            if (screen.value.presentsSheet()) {
                verify.value = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            while (true) {
                val current = screen.value
                val error = throwable as? GemConfirmException ?: GemConfirmException.Load(throwable.message ?: "")
                val next = current.onLoadFailed(error)
                if (screen.compareAndSet(current, next)) break
            }
            if (screen.value.presentsSheet()) {
                verify.value = true
            }
        }
    }
}
