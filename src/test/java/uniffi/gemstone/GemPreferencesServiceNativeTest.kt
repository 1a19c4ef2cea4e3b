package uniffi.gemstone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * GemPreferencesService runs in the native core (stubs/gemstone, loaded through JNA by UniffiLib
 * inside Robolectric's sandbox) over the Kotlin GemPreferencesStore handed to it: what it answers is
 * computed from its inputs and from what the store holds.
 */
@RunWith(RobolectricTestRunner::class)
class GemPreferencesServiceNativeTest {
    private class MapStore : GemPreferencesStore {
        val values = mutableMapOf<String, String>()
        override fun get(key: String): String? = values[key]
        override fun set(key: String, value: String) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
        override fun clear() = values.clear()
    }

    @Test
    fun currencyIsSetUpFromTheLocaleOnceAndThenKept() {
        val store = MapStore()
        val service = GemPreferencesService(store)

        assertEquals(Currency.EUR, service.setupCurrency("EUR"))
        assertEquals(Currency.EUR, service.setupCurrency("GBP"))
        assertEquals("EUR", store.values["currency"])

        service.setCurrency(Currency.JPY)
        assertEquals(Currency.JPY, service.getCurrency())
    }

    @Test
    fun aLocaleCurrencyTheAppDoesNotOfferFallsBackToUsd() {
        val service = GemPreferencesService(MapStore())

        assertEquals(Currency.USD, service.setupCurrency("XYZ"))
        assertEquals(Currency.USD, service.setupCurrency(null))
    }

    @Test
    fun authenticationIsOfferedOnceWhenAvailableAndNotEnabled() {
        val service = GemPreferencesService(MapStore())

        assertTrue(service.shouldOfferAuthentication(true, false))
        assertFalse(service.shouldOfferAuthentication(false, false))
        assertFalse(service.shouldOfferAuthentication(true, true))
        service.setAuthenticationOffered()
        assertFalse(service.shouldOfferAuthentication(true, false))
    }
}
