package unnamed

/** Copies one wallet password between password stores. */
object PasswordMigration {
    /**
     * Copies the password stored under [id] in [from] to [to], unless [to] already holds one. Does
     * nothing when [from] has none.
     */
    @JvmStatic
    fun migrate(to: DatabaseHolder.PasswordStore, from: DatabaseHolder.PasswordStore, id: String) {
        val password = from.get(id) ?: return
        if (to.get(id) == null && !to.put(id, password)) {
            throw IllegalStateException("Wallet password migration failed")
        }
    }
}
