package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The native core's secure store: a value is kept encrypted (the preferences file never
 * holds it in the clear) and read back; a plain value left by an older version is read once and
 * moved into the encrypted file; setting a key drops its plain copy; remove clears both.
 */
@RunWith(RobolectricTestRunner::class)
class EncryptedSecureStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun valuesAreEncryptedAndPlainOnesMoveOver() {
        val store = EncryptedSecureStore(context)
        store.set("device_key", "s3cret-value")
        assertEquals("s3cret-value", store.get("device_key"))
        val raw = prefs(SecureStoreKeys.keyset.prefsName).getString("device_key", null)!!
        assertFalse(raw, raw.contains("s3cret-value"))

        prefs(SecureStoreKeys.PLAIN_PREFS).edit().putString("password", "legacy-pass").commit()
        assertEquals("legacy-pass", store.get("password"))
        assertNull(prefs(SecureStoreKeys.PLAIN_PREFS).getString("password", null))
        assertEquals("legacy-pass", EncryptedSecureStore(context).get("password"))

        prefs(SecureStoreKeys.PLAIN_PREFS).edit().putString("device_key", "stale").commit()
        store.set("device_key", "new-value")
        assertNull(prefs(SecureStoreKeys.PLAIN_PREFS).getString("device_key", null))
        assertEquals("new-value", store.get("device_key"))

        store.remove("password")
        assertNull(store.get("password"))
    }
}
