/*
 * Chooses one of three RewardsViewModel requests by kind: 0 submits the code, 1 redeems an option,
 * and any other value activates the code. Each call runs through runScoped, and its success and
 * failure handlers write straight into the model's state. Every failure is mapped to a message in
 * _redeemState. Kind 0 and the other kinds clear _isLoading in a finally block; kind 1 leaves it
 * alone.
 */
package unnamed

import com.duewallet.app.R
import com.brireria.android.features.rewards.viewmodels.RewardsViewModel
import kotlinx.coroutines.flow.update
import uniffi.gemstone.Rewards

/**
 * Runs one of the rewards requests of [RewardsViewModel]; [kind] selects which one.
 */
class RedeemRewardsCoroutine(
    private val model: RewardsViewModel,
    private val code: String,
    private val walletId: String,
    private val kind: Int,
) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                try {
                    // On success the returned rewards are merged under code and the error is
                    // cleared. After that the rewards are marked handled and the saved "code"
                    // entry is set to null.
                    runScoped { model.submitCode(code, walletId) }
                        .onSuccess { rewards: Rewards ->
                            model._rewards.update { it.onRewards(code, rewards) }
                            model._error.value = null
                            model._rewards.update { it.onCodeHandled() }
                            model.savedStateHandle.set("code", null)
                        }
                        .onFailure {
                            model._redeemState.value = getErrorMessage(mapError(it), model.context)
                        }
                } finally {
                    // The finally block runs on success, failure, cancellation or an escaping
                    // exception, so the loading flag is always cleared here.
                    model._isLoading.value = false
                }
            }

            1 -> {
                val context = model.context
                // This branch marks the rewards as refreshing instead of replacing them and does
                // not reset _isLoading.
                runScoped { model.redeemOption(code, walletId) }
                    .onSuccess {
                        // trySend does not suspend, so the toast is dropped if the channel cannot
                        // take it.
                        model.messageBus.channel.trySend(
                            ToastMessage(context.getString(R.string.common_done), R.drawable.ic_check_circle)
                        )
                        model._rewards.update { it.onRefreshing() }
                    }
                    .onFailure {
                        model._redeemState.value = getErrorMessage(mapError(it), context)
                    }
            }

            else -> {
                val context = model.context
                try {
                    // Same steps as kind 0, plus a done toast.
                    runScoped { model.activateCode(code, walletId) }
                        .onSuccess { rewards: Rewards ->
                            model._rewards.update { it.onRewards(code, rewards) }
                            model._error.value = null
                            model._rewards.update { it.onCodeHandled() }
                            model.savedStateHandle.set("code", null)
                            model.messageBus.channel.trySend(
                                ToastMessage(context.getString(R.string.common_done), R.drawable.ic_check_circle)
                            )
                        }
                        .onFailure {
                            model._redeemState.value = getErrorMessage(mapError(it), context)
                        }
                } finally {
                    model._isLoading.value = false
                }
            }
        }
    }
}
