package unnamed

import android.content.Context
import android.content.SharedPreferences
import uniffi.gemstone.BrireRiaPreferencesStore

/**
 * Per-wallet preferences the native core keeps (what the wallet screens remember per wallet), in
 * one preferences file with the wallet id as the key's prefix.
 */
class WalletPreferences(context: Context) : BrireRiaPreferencesStore {
    private val preferences: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    override fun get(walletId: String, key: String): String? = preferences.getString(key(walletId, key), null)

    override fun set(walletId: String, key: String, value: String) {
        preferences.edit().putString(key(walletId, key), value).commit()
    }

    override fun deletePreferences(walletId: String) {
        val prefix = key(walletId, "")
        val editor = preferences.edit()
        preferences.all.keys.filter { it.startsWith(prefix) }.forEach { editor.remove(it) }
        editor.commit()
    }

    private fun key(walletId: String, key: String) = "$walletId:$key"

    private companion object {
        const val FILE = "wallet_preferences"
    }
}
