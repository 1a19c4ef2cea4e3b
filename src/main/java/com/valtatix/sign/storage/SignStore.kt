package com.valtatix.sign.storage

import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * Where the sign client keeps what must outlive the process (keys, pairings, sessions), as text
 * under string keys.
 */
interface SignStore {
    fun get(key: String): String?

    fun put(key: String, value: String)

    fun remove(key: String)

    fun keys(): Set<String>
}

/** A SignStore for the life of the process. */
class MemorySignStore : SignStore {
    private val values = ConcurrentHashMap<String, String>()

    override fun get(key: String): String? = values[key]

    override fun put(key: String, value: String) {
        values[key] = value
    }

    override fun remove(key: String) {
        values.remove(key)
    }

    override fun keys(): Set<String> = values.keys.toSet()
}

/**
 * A SignStore in shared preferences; the app hands in encrypted preferences, since the store holds
 * the private keys of its sessions.
 */
class SharedPreferencesSignStore(private val preferences: SharedPreferences) : SignStore {
    override fun get(key: String): String? = preferences.getString(key, null)

    override fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun keys(): Set<String> = preferences.all.keys.toSet()
}

/**
 * A map whose entries live in a SignStore under "prefix/key", as the encoder writes them; it reads
 * the store once and then writes each change through.
 */
class StoreBackedMap<V : Any>(
    private val store: SignStore,
    private val prefix: String,
    private val encode: (V) -> String,
    decode: (String) -> V?,
) : AbstractMutableMap<String, V>() {
    private val cache = ConcurrentHashMap<String, V>()

    init {
        for (storeKey in store.keys()) {
            if (!storeKey.startsWith("$prefix/")) continue
            val value = store.get(storeKey)?.let { text -> runCatching { decode(text) }.getOrNull() }
            if (value != null) cache[storeKey.removePrefix("$prefix/")] = value else store.remove(storeKey)
        }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, V>> get() = cache.entries

    override fun get(key: String): V? = cache[key]

    override fun containsKey(key: String): Boolean = cache.containsKey(key)

    @Synchronized
    override fun put(key: String, value: V): V? {
        store.put("$prefix/$key", encode(value))
        return cache.put(key, value)
    }

    @Synchronized
    override fun remove(key: String): V? {
        store.remove("$prefix/$key")
        return cache.remove(key)
    }

    @Synchronized
    override fun clear() {
        cache.keys.toList().forEach { remove(it) }
    }
}
