package com.brireria.android.features.contacts.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.ContactsDao
import com.brireria.android.features.contacts.viewmodels.ContactsViewModel.Companion.toData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.Contact
import uniffi.gemstone.ContactAddress
import uniffi.gemstone.GemContactAddressSession
import uniffi.gemstone.GemContactAvatar
import uniffi.gemstone.GemContactAvatarChoice
import uniffi.gemstone.GemContactEditorServiceInterface
import uniffi.gemstone.GemContactServiceInterface
import uniffi.gemstone.GemContactSession
import uniffi.gemstone.GemServiceException
import unnamed.getErrorMessage
import unnamed.mapError
import java.io.ByteArrayOutputStream

/**
 * Adds or edits a contact ([contactId] null for a new one): the native core's contact session
 * holds the name, description, avatar and addresses as they are edited; an address is edited in
 * an address session (its chain, the address text, a memo where the chain takes one) and put into
 * the contact when confirmed. Saving goes through the editor service, which checks the name and
 * each address against its chain and stores the contact.
 */
class ContactEditorViewModel(
    @JvmField val context: Context,
    @JvmField val service: GemContactEditorServiceInterface,
    @JvmField val contactService: GemContactServiceInterface,
    private val contactsDao: ContactsDao,
    private val contactId: String?,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /** What the editor shows: the contact form, the address being edited, or the avatar choice. */
    enum class Mode { Form, Address, Avatar }

    /**
     * The editor: [session] (null while the stored contact loads), [addressSession] while an
     * address is edited, the [mode] shown, and the last failure as text.
     */
    data class Data(
        val session: GemContactSession? = null,
        val addressSession: GemContactAddressSession? = null,
        val mode: Mode = Mode.Form,
        val isLoading: Boolean = true,
        val error: String? = null,
    )

    /** The address text of the address being edited (kept apart: it changes with every key). */
    class AddressForm {
        private val _address = MutableStateFlow("")
        val address: StateFlow<String> = _address.asStateFlow()

        fun setAddress(value: String) {
            _address.value = value
        }

        fun clear() {
            _address.value = ""
        }
    }

    @JvmField
    val state = MutableStateFlow(Data())

    @JvmField
    val addressForm = AddressForm()

    /** True for an existing contact (it can be deleted). */
    val isEditing: Boolean get() = contactId != null

    init {
        viewModelScope.launch(dispatcher) {
            try {
                val stored = contactId?.let { contactsDao.getContact(it) }?.toData()
                val session = service.newSession(stored?.contact, stored?.addresses.orEmpty())
                state.update { it.copy(session = session, isLoading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ContactEditorViewModel", "load failed", e)
                state.update { it.copy(isLoading = false, error = errorText(e)) }
            }
        }
    }

    private fun updateSession(change: (GemContactSession) -> GemContactSession) {
        state.update { current -> current.session?.let { current.copy(session = change(it)) } ?: current }
    }

    fun onNameChanged(name: String) = updateSession { it.onNameChanged(name) }

    fun onDescriptionChanged(description: String) = updateSession { it.onDescriptionChanged(description) }

    fun openAvatar() {
        state.update { it.copy(mode = Mode.Avatar) }
    }

    /** An emoji as the contact's picture; back to the form. */
    fun onEmoji(emoji: String) {
        state.update { current ->
            current.copy(session = current.session?.onAvatarChanged(GemContactAvatarChoice.Emoji(emoji)), mode = Mode.Form)
        }
    }

    /** Removing the picture is choosing the empty avatar. */
    fun removeAvatar() = updateSession { it.onAvatarChanged(GemContactAvatarChoice.Empty) }

    /** Starts a new address; the form is cleared first so nothing of an earlier address is left. */
    fun addAddress() {
        val session = state.value.session ?: return
        val addressSession = service.newAddressSession(session.id, null)
        addressForm.clear()
        state.update { it.copy(mode = Mode.Address, addressSession = addressSession, error = null) }
    }

    /** Edits [address]: the saved address replaces it. */
    fun editAddress(address: ContactAddress) {
        val session = state.value.session ?: return
        val addressSession = service.newAddressSession(session.id, address)
        addressForm.clear()
        addressForm.setAddress(address.address)
        state.update { it.copy(mode = Mode.Address, addressSession = addressSession, error = null) }
    }

    /** Removes an address; a refusal of the addresses at saving no longer applies to the ones left. */
    fun deleteAddress(addressId: String) {
        updateSession { it.onAddressDeleted(addressId) }
        clearError()
    }

    fun onChainChanged(chain: String) {
        state.update { current -> current.copy(addressSession = current.addressSession?.onChainChanged(chain)) }
    }

    fun updateAddress(input: String) {
        addressForm.setAddress(input)
    }

    fun onMemoChanged(memo: String) {
        state.update { current -> current.copy(addressSession = current.addressSession?.onMemoChanged(memo)) }
    }

    /** A scanned code (an address, or a payment link with an address and memo) fills the address. */
    fun onScanned(code: String) {
        val scan = service.scannedAddress(code)
        addressForm.setAddress(scan.address)
        state.update { current -> current.copy(addressSession = current.addressSession?.onScanned(scan)) }
    }

    /** Puts the edited address into the contact (replacing the one it edits) and goes back to the form. */
    fun saveAddress() {
        val current = state.value
        val addressSession = current.addressSession ?: return
        val session = current.session ?: return
        val input = addressSession.input(addressForm.address.value)
        state.value = current.copy(session = session.onAddressSaved(input), addressSession = null, mode = Mode.Form)
        addressForm.clear()
    }

    /** Leaves the address or avatar step without changing the contact. */
    fun closeStep() {
        state.update { it.copy(mode = Mode.Form, addressSession = null) }
    }

    fun clearError() {
        state.update { it.copy(error = null) }
    }

    /** Saves the contact; [onSaved] runs with the stored contact, a refusal is shown as [Data.error]. */
    fun save(onSaved: (Contact) -> Unit) {
        val session = state.value.session ?: return
        if (session.isSaving || !session.canSave()) return
        state.update { it.copy(session = session.onSaving(true), error = null) }
        viewModelScope.launch(dispatcher) {
            try {
                val contact = service.saveContact(session.input(avatar(session.avatar)))
                state.update { it.copy(session = it.session?.onSaving(false)) }
                withContext(kotlinx.coroutines.Dispatchers.Main) { onSaved(contact) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ContactEditorViewModel", "save failed", e)
                state.update { it.copy(session = it.session?.onSaving(false), error = errorText(e)) }
            }
        }
    }

    /** Deletes the stored contact with its addresses; [onDeleted] runs after. */
    fun delete(onDeleted: () -> Unit) {
        val existing = state.value.session?.existing ?: return
        viewModelScope.launch(dispatcher) {
            try {
                contactService.deleteContact(existing)
                withContext(kotlinx.coroutines.Dispatchers.Main) { onDeleted() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.update { it.copy(error = errorText(e)) }
            }
        }
    }

    private fun errorText(e: Exception): String =
        if (e is GemServiceException.InvalidInput) e.msg else getErrorMessage(mapError(e), context)

    companion object {
        /**
         * The avatar the contact is stored with: an emoji is drawn into a picture (PNG) the core
         * keeps as a file; an image keeps its url.
         */
        @JvmStatic
        fun avatar(choice: GemContactAvatarChoice): GemContactAvatar = when (choice) {
            GemContactAvatarChoice.Empty -> GemContactAvatar.Empty
            is GemContactAvatarChoice.Image -> GemContactAvatar.Image(choice.imageUrl)
            is GemContactAvatarChoice.Emoji -> GemContactAvatar.Rendered(renderEmoji(choice.emoji))
        }

        /** An emoji drawn centred on a square PNG (contact and wallet pictures). */
        fun renderEmoji(emoji: String, size: Int = 256): ByteArray {
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = size * 0.75f
                textAlign = Paint.Align.CENTER
            }
            val baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f
            Canvas(bitmap).drawText(emoji, size / 2f, baseline, paint)
            return ByteArrayOutputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.toByteArray()
            }.also { bitmap.recycle() }
        }
    }
}
