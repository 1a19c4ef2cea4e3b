/*
 * Composes the recipient section inside a LazyColumn item, with a memo field and a resolved name
 * shown under a SUCCESS indicator. The test then clicks each "Scan QR Code" button through its
 * nearest clickable ancestor. It checks that the scan callback received the address field and then
 * the memo field, in that order, and that the resolved name is on screen.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemNameIndicator

/**
 * The first commit's recipient section (RecipientFieldContent): each field's scan button names its
 * own field (the fields by chain and what is typed in them: TransferStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class RecipientFieldContentTest {
    /**
     * Every value the scan callback receives, in click order.
     */
    private val scanned = mutableListOf<Any?>()

    private fun show(hasMemo: Boolean): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                item {
                    // Invoked directly, with the item scope as receiver, the current composer, and
                    // 0 as its last argument. hasMemo decides whether the memo field, and so its
                    // scan button, is composed.
                    RecipientFieldContent(
                        "", {}, GemNameIndicator.SUCCESS, "alice.eth", { scanned += it }, {},
                        hasMemo, "", {},
                    ).invoke(this, currentComposer, 0)
                }
            }
        }
        // Lets composition and layout finish, so semantics nodes exist before the caller queries
        // them.
        settleFrames()
        return activity
    }

    @Test
    fun eachScanNamesItsField() {
        val activity = show(hasMemo = true)
        // Matched on a description that contains the text, so with a memo there are exactly two:
        // address and memo.
        val scans = composedNodes(activity).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Scan QR Code") == true }
        assertEquals(2, scans.size)
        // Clicks happen in the order the nodes were found, which the expected list below mirrors.
        scans.forEach { clickable(it).config[SemanticsActions.OnClick].action!!.invoke() }
        settleFrames()
        assertEquals(listOf<Any?>(RecipientScanField.Address, RecipientScanField.Memo), scanned)

        assertTrue(composedTexts(activity).toString(), "alice.eth" in composedTexts(activity))
    }

    /**
     * Walks from the node up through its parents to the first one with an OnClick action. It
     * throws NoSuchElementException if no ancestor has one.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
}
