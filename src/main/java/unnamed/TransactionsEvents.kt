package unnamed

/** What the activity list (TransactionsFilterContent and its rows) reports to its view model. */
sealed interface TransactionsEvent

/** A transaction row was tapped: open the transaction. */
class TransactionIdAction(@JvmField val id: String) : TransactionsEvent

/** The chains picked in the filter sheet (chain ids). */
class ItemsLoaded(@JvmField val items: List<*>) : TransactionsEvent

/** The transaction kinds picked in the filter sheet (GemTransactionFilter). */
class ItemsUpdated(@JvmField val items: List<*>) : TransactionsEvent

/** The empty list's "clear filters" action. */
object ClearFiltersAction : TransactionsEvent

/** The empty list's "buy" action. */
object BuyAction : TransactionsEvent

/** The empty list's "receive" action. */
object ReceiveAction : TransactionsEvent
