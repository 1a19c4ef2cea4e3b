package unnamed

/**
 * A perpetual market, by the id its provider gives it (the text stored in `perpetuals.id`).
 */
data class PerpetualId(val id: String) {
    override fun toString(): String = id
}
