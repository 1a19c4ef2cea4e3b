package unnamed

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * Schema validation reads each live table through here: the table name first, then the connection,
 * as the generated GemDatabase_Impl calls it; Room's [TableInfo.read] does the reading.
 */
object TableInfoReader {
    @JvmStatic
    fun readTableInfo(tableName: String, connection: SQLiteConnection): TableInfo =
        TableInfo.read(connection, tableName)
}
