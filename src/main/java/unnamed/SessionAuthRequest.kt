package unnamed

/** A sign-in (authenticate) request waiting for the user, with its verify context. */
data class SessionAuthRequest(@JvmField val request: SessionAuthRecord, @JvmField val verifyContext: VerifiedResult) {
    val id: Long get() = request.id
}
