package unnamed

import androidx.room.RoomDatabase

class TransactionWrapper(
    private val caseId: Byte,
    private val block: suspend () -> Any?,
    private val database: RoomDatabase,
) {
    // Case 0 hands the block to a writable connection; any other case wraps it in a manual transaction.
    suspend operator fun invoke(): Any? {
        if (caseId == 0.toByte()) {
            // The false flag requests a non-read-only connection.
            return database.useConnection(false, ConnectionBlock(0, null, block, database))
        }
        // Any exception from block skips setTransactionSuccessful, so endTransaction rolls the
        // work back.
        database.beginTransaction()
        try {
            val result = block()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}
