/*
 * Exercises the contact editor model over the native contact services and a fresh in-memory
 * database. The fields wire a contact service from a repository over the contacts DAO and a name
 * service with unused stores, then put an editor service on top. Helpers build an editor and wait
 * for its session, add one address in the editor's address mode, and save through a callback. The
 * model works on Dispatchers.IO, so every wait polls with until, which also runs the main looper.
 */
package com.brireria.android.features.contacts

import android.os.Looper
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.features.contacts.viewmodels.ContactEditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Contact
import uniffi.gemstone.GemContactEditorService
import uniffi.gemstone.GemContactService
import uniffi.gemstone.GemDeviceApiClient
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemDeviceKeyService
import uniffi.gemstone.GemSecureStore
import uniffi.gemstone.GemNameService
import uniffi.gemstone.NativeServices
import uniffi.gemstone.NativeServices.Companion.unused
import unnamed.ContactRepository
import java.time.Duration

/**
 * The address book through the native core's contact services (stubs/gemstone) over the
 * app's Room store (a contact made, listed and deleted is AccountStartTest's): the core refuses an
 * address that does not fit its chain.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db: GemDatabase = DbFixtures.open()
    private val native = NativeServices()
    /**
     * The name service gets unused values for its secure store and address store; the test only
     * saves and reads contacts.
     */
    private val contactService = GemContactService(
        ContactRepository(db.contactsDao()), GemNameService(GemDeviceApiClient(unused(), GemDeviceKeyService(unused<GemSecureStore>())), unused<GemAddressStore>()), native.files,
    )
    private val editorService = GemContactEditorService(contactService, native.paymentService)

    @After
    fun tearDown() = db.close()

    /**
     * Polls check for up to 20 seconds and fails with the given label once the deadline passes.
     * Each round advances the Robolectric main looper by 20 ms so posted main-thread work runs,
     * then sleeps 10 ms of real time for the IO work.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!check()) {
            assertTrue("timed out: $what", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * A null contactId opens the editor on a new contact, and the editor is returned only once its
     * session is set.
     */
    private fun editor(contactId: String?) =
        ContactEditorViewModel(context, editorService, contactService, db.contactsDao(), contactId, Dispatchers.IO).also { vm ->
            until("session") { vm.state.value.session != null }
        }

    /**
     * Order matters: addAddress switches to address mode, then the chain and the text are set, and
     * saveAddress closes the mode.
     */
    private fun ContactEditorViewModel.address(chain: String, text: String) {
        addAddress()
        assertEquals(ContactEditorViewModel.Mode.Address, state.value.mode)
        onChainChanged(chain)
        updateAddress(text)
        saveAddress()
    }

    /**
     * save reports through its callback. The wait ends on a saved contact or on an error in state,
     * so a refused save returns null.
     */
    private fun ContactEditorViewModel.saveNow(): Contact? {
        var saved: Contact? = null
        save { saved = it }
        until("saved or refused") { saved != null || state.value.error != null }
        return saved
    }

    @Test
    fun anAddressThatDoesNotFitItsChainIsRefusedAndNothingIsStored() {
        val create = editor(null)
        create.onNameChanged("Bob")
        create.address("ethereum", "not-an-address")
        assertNull(create.saveNow())
        // The error message must name the rejected text, and it is also the failure message if it
        // does not.
        assertTrue(create.state.value.error!!, create.state.value.error!!.contains("not-an-address"))
        // A refused save leaves the session out of its saving state.
        assertEquals(false, create.state.value.session!!.isSaving)
        // The database holds no contacts, so the refusal came before anything was written.
        assertEquals(emptyList<Any>(), runBlocking { db.contactsDao().getContacts().first() })
    }
}
