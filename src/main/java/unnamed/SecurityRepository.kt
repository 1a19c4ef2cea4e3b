package unnamed

/** The support chat's local data, for the security and privacy actions that clear it. */
class SecurityRepository(@JvmField val supportMessages: SupportMessageRepository)
