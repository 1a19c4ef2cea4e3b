package unnamed

/** A session proposal waiting for the user, with what the verify server said about its origin. */
data class PendingProposal(@JvmField val proposal: SessionProposal, @JvmField val verifyContext: VerifiedResult)
