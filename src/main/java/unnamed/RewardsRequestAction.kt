/*
 * Extension functions that forward rewards requests from the view model straight to its service,
 * passing the request id and signature unchanged.
 */
package unnamed

import com.brireria.android.features.rewards.viewmodels.RewardsViewModel

suspend fun RewardsViewModel.createReferral(requestId: String, signature: String) =
    service.createReferral(requestId, signature)

suspend fun RewardsViewModel.redeem(requestId: String, signature: String) =
    service.redeem(requestId, signature)

suspend fun RewardsViewModel.useReferralCode(requestId: String, signature: String) =
    service.useReferralCode(requestId, signature)
