package unnamed

/** An item of a lazy list with a stable key (the support chat's groups, ...). */
interface KeyedItem {
    val key: String
}
