/*
 * Composes the address row and its menu in a Robolectric activity, then checks what the semantics
 * tree shows and what its click actions do. Each test builds a fresh ComponentActivity and sets
 * its content. It then runs the main looper through settleFrames, so the first composition and any
 * later state change are done before the assertions read nodes. Clicks pick a clickable node by
 * the text in its subtree, invoke its OnClick action and settle again. The activity field is
 * reassigned by both compose helpers, and the menu tests read it after composeMenu returns.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.content.ClipboardManager
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemAddressRow
import uniffi.gemstone.GemAvatar
import uniffi.gemstone.GemCopy
import uniffi.gemstone.GemCopyKind
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.GemRowMenuItem

/**
 * The address row of the first commit (AddressRowView.AddressRowContent, compiled Compose code
 * joined to the real runtime) composed in an activity: its title and text are on screen, a tap on
 * a row that cannot be selected shows and hides the full address, a tap on a selectable one goes
 * to its action; the row's menu (AddressRowMenuLambda) copies the address, and offers edit and
 * remove only for a contact with both actions.
 */
@RunWith(RobolectricTestRunner::class)
class AddressRowViewTest {
    /**
     * The tests tell an expanded row from a collapsed one by whether this full address is among
     * the composed texts, and the copy entry must put exactly this value on the clipboard.
     */
    private val address = "0x52908400098527886E0F7030069857D2E4169EE7"

    /**
     * The defaults give a row that is not selectable and has no avatar, no menu entries and no
     * contact, so each test sets only what it checks; the other arguments stay fixed.
     */
    private fun row(selectable: Boolean = false, avatar: GemAvatar? = null, menu: List<GemRowMenuItem> = emptyList(), contact: GemRecipient? = null) = GemAddressRow(
        GemLocalizedText.Text("Recipient"),
        GemLocalizedText.Text("Alice"),
        "0x5290…9EE7",
        "ethereum",
        address,
        avatar,
        menu,
        contact,
        selectable,
    )

    /**
     * Besides returning the activity, this stores it in the field that click and the other helpers
     * read.
     */
    private fun compose(row: GemAddressRow, tap: (() -> Unit)?): ComponentActivity {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // With no tap action the row handles the tap itself by toggling the full address; with
            // one, a selectable row hands the tap to that action.
            if (tap == null) {
                AddressRowView.AddressRowContent(row, ButtonSize.Single, null, null, null, currentComposer, 0, 28)
            } else {
                AddressRowView.AddressRowContent(row, ButtonSize.Single, tap, null, null, currentComposer, 0, 24)
            }
        }
        // Without settling, the content set just above may not be composed yet when the caller
        // looks for nodes.
        settleFrames()
        return activity
    }

    @Test
    fun tapShowsAndHidesTheFullAddress() {
        // The avatar has no image, only the text "AL", which must appear among the composed texts.
        val activity = compose(row(avatar = GemAvatar(null, "AL")), null)
        assertTrue(composedTexts(activity).toString(), "AL" in composedTexts(activity))
        // The first click on the name expands the row to show the full address, and the second
        // click collapses it again.
        click(activity, "Alice")
        assertTrue(composedTexts(activity).toString(), address in composedTexts(activity))
        click(activity, "Alice")
        assertFalse(composedTexts(activity).toString(), address in composedTexts(activity))
    }

    @Test
    fun tapOnASelectableRowRunsItsAction() {
        var taps = 0
        // The tap action counts its calls, so the test can check that one click runs it exactly
        // once.
        val activity = compose(row(selectable = true), { taps++ })
        click(activity, "Alice")
        assertEquals(1, taps)
        // The click went to the action, so the row stays collapsed and the full address is not
        // shown.
        assertFalse(address in composedTexts(activity))
    }

    /** The menu's entries, composed in a column as the dropdown composes them. */
    private fun composeMenu(row: GemAddressRow, expanded: androidx.compose.runtime.MutableState<Boolean>, onEdit: ((Any?) -> Unit)?, onRemove: ((Any?) -> Unit)?) {
        // This replaces the activity field, so the assertions after each call read the newly
        // composed menu.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val context = LocalContext.current
            Column {
                // The menu entries are composed straight into a Column, with no dropdown around
                // them. The expanded state comes from the caller, so a test can see an entry set
                // it to false. Errors go to a listener that ignores them.
                AddressRowMenuLambda(row, onEdit, onRemove, Clipboards.manager(context), context, ErrorListener { }, expanded)
                    .invoke(this, currentComposer, 0)
            }
        }
        settleFrames()
    }

    @Test
    fun menuCopyEntryCopiesTheAddressAndClosesTheMenu() {
        val copy = GemCopy(GemCopyKind.Address("ethereum"), address, "0x5290…9EE7")
        val expanded = mutableStateOf(true)
        // The row has no contact, so only the copy entry is expected and no Edit entry is shown.
        composeMenu(row(menu = listOf(GemRowMenuItem.Copy(copy))), expanded, null, null)
        // The label is read from the app's resources, so the click matches whatever text the entry
        // shows.
        val copyLabel = activity.getString(com.duewallet.app.R.string.common_copy)
        assertFalse("Edit" in composedTexts(activity))

        click(activity, copyLabel)
        // This reads the system clipboard service that Robolectric provides; its primary clip's
        // first item should hold the full address, not the shortened one.
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(expanded.value)
    }

    @Test
    fun menuOffersContactEntriesOnlyWithBothActionsAndHandsOverTheContact() {
        val contact = GemRecipient(address, "Alice")
        // Only an edit action is given here, so the contact entries must stay hidden.
        composeMenu(row(contact = contact), mutableStateOf(true), { }, null)
        assertFalse(composedTexts(activity).toString(), "Edit" in composedTexts(activity))

        val removed = mutableListOf<Any?>()
        val expanded = mutableStateOf(true)
        // With both actions given, the Edit and delete entries appear, and the remove action
        // records what it receives.
        composeMenu(row(contact = contact), expanded, { }, { removed += it })
        val deleteLabel = activity.getString(com.duewallet.app.R.string.common_delete)
        assertTrue(composedTexts(activity).toString(), "Edit" in composedTexts(activity))
        click(activity, deleteLabel)
        // The remove action gets the row's contact object itself, exactly once.
        assertEquals(listOf<Any?>(contact), removed)
        assertFalse(expanded.value)
    }

    private fun click(activity: ComponentActivity, text: String) {
        // The node must both have a click action and contain the text somewhere beneath it, so
        // this picks the clickable container rather than the bare text node. The first such node
        // in the list is used.
        val node = composedNodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in textsUnder(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settleFrames()
    }

    /**
     * The field is lateinit, so reading it before any compose helper has run throws.
     */
    private lateinit var activity: ComponentActivity
}
