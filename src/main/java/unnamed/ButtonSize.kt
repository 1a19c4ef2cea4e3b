package unnamed

/**
 * Where a row sits in its group of rows: alone, first, in the middle or last. Grouped lists round
 * the outer corners of a group and separate the rows inside it, so each row is drawn by its
 * position.
 */
enum class ButtonSize {
    Single,
    First,
    Middle,
    Last;

    companion object {
        /** The position of the row at [index] in a group of [count] rows. */
        @JvmStatic
        fun forPosition(index: Int, count: Int): ButtonSize = when {
            count <= 1 -> Single
            index == 0 -> First
            index >= count - 1 -> Last
            else -> Middle
        }
    }
}
