package com.brireria.android.data.services.store.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.brireria.android.data.services.store.database.DbFixtures.wallet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The schema GemDatabase_Impl creates is the one its own validation expects: a database taken
 * through a migration is checked table by table, and a table that differs is reported.
 */
@RunWith(RobolectricTestRunner::class)
class GemDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun build(name: String) = Room.databaseBuilder(context, GemDatabase::class.java, name)
        .allowMainThreadQueries()
        .addMigrations(object : Migration(102, 103) {
            override fun migrate(connection: SQLiteConnection) = Unit
        })
        .build()

    /** Creates the file at version 103, then edits it and marks it as version 102. */
    private fun createAtPreviousVersion(name: String, vararg edits: String) {
        val db = build(name)
        runBlocking { db.walletsDao().insert(wallet("w1")) }
        db.close()
        val file = SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE)
        edits.forEach { file.execSQL(it) }
        file.execSQL("PRAGMA user_version = 102")
        file.close()
    }

    @Test
    fun migratedSchemaPassesValidationAndKeepsRows() = runBlocking {
        createAtPreviousVersion("valid.db")
        val db = build("valid.db")
        assertEquals(listOf("w1"), db.walletsDao().getAllNow().keys.map { it.id })
        db.close()
    }

    @Test
    fun migratedSchemaWithAChangedTableFailsValidation() {
        createAtPreviousVersion("invalid.db", "ALTER TABLE nodes RENAME COLUMN priority TO weight")
        val db = build("invalid.db")
        val error = assertThrows(IllegalStateException::class.java) { db.openHelper.writableDatabase }
        assertTrue(error.message!!, error.message!!.contains("nodes(com.brireria.android.data.services.store.database.entities.DbNode)"))
        db.close()
    }
}
