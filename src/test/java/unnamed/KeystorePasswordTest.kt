package unnamed

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.data.services.store.database.GemDatabase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemKeystoreAuthentication

/**
 * The passwords the native keystore seals wallet secrets with (job 29): the keystore password is
 * created once, kept encrypted (not as plain text in its preferences file) and found again by a
 * new process.
 */
@RunWith(RobolectricTestRunner::class)
class KeystorePasswordTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun signer(database: GemDatabase): WalletSigner {
        val holder = DatabaseHolder(context)
        val daoHolder = WalletDaoHolder().also { it.walletsDao = database.walletsDao() }
        val config = MultiTypeBox(17, '\u0000').also { it.sharedPreferences = context.getSharedPreferences("config", 0) }
        val configStore = ConfigStore(config, EncryptedSecureStore(context), LegacyPasswordMigrator(holder, daoHolder), Dispatchers.IO)
        return WalletSigner(holder, KeystoreAuthenticator(context, configStore))
    }

    @Test
    fun keystorePasswordIsCreatedOnceAndStoredEncrypted() {
        val database = Room.inMemoryDatabaseBuilder(context, GemDatabase::class.java).allowMainThreadQueries().build()
        try {
            val first = signer(database)
            val password = first.getPassword(true)
            assertEquals(64, password.length)
            assertEquals(password, first.getPassword(false))
            assertEquals(password, signer(database).getPassword(false))
            val stored = context.getSharedPreferences("gem_passwords", 0).all.values.map { it.toString() }
            assertTrue(stored.isNotEmpty())
            assertTrue(stored.none { it.contains(password) })
            assertEquals(GemKeystoreAuthentication.NONE, first.authentication())
        } finally {
            database.close()
        }
    }
}
