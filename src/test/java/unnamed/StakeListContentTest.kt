/*
 * Composes stake action rows from StakeListContent in a LazyColumn inside a bare ComponentActivity
 * and checks them through the Compose semantics tree. Each test sets the content, runs settle()
 * and then looks a row up by its test tag with tagged(). The second test fires the row's click
 * action directly, then polls the texts of the latest dialog until the expected strings appear.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.duewallet.app.R
import org.robolectric.shadows.ShadowDialog
import uniffi.gemstone.GemInfoTopic
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemStakeAction
import uniffi.gemstone.GemStakeActionItem
import uniffi.gemstone.GemStakeActionKind

/**
 * The stake screen's action rows (the first commit's StakeListContent kind 0 with
 * StakeActionOpenTask), composed in a lazy column as StakeScreen composes them: a disabled action
 * is not clickable; a frozen-balance action opens its row's info sheet.
 */
@RunWith(RobolectricTestRunner::class)
class StakeListContentTest {
    /**
     * Assigned at the start of each test. tagged() and allNodes() read it, so calling them first
     * would throw an uninitialized-property error.
     */
    private lateinit var activity: ComponentActivity

    @Test
    fun aDisabledActionIsNotClickable() {
        val actions = listOf(
            GemStakeActionItem(GemStakeActionKind.CLAIM_REWARDS, GemListRow.Action(GemListRowTitle.CLAIM_REWARDS, null, null), GemStakeAction.Disabled),
        )
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                // StakeListContent returns a function of the item scope, the row index, the
                // composer and an int, which is invoked here once per index.
                items(actions.size) { index ->
                    StakeListContent(actions, actions.size, { _: Any?, _: Any? -> }, 0).invoke(this, index, currentComposer, 0)
                }
            }
        }
        settle()
        // tagged() throws if no node carries the tag, so a missing row fails here too, not only a
        // row that lacks the Disabled flag.
        assertTrue(SemanticsProperties.Disabled in tagged("claimrewards_action").config)
    }

    /**
     * The tap on a frozen-balance action shows the sheet of its row's info topic (the native core's,
     * through InfoTopicMapper) in the first commit's words: its title and description.
     */
    @Test
    fun tapOnAFrozenBalanceActionShowsItsInfoSheet() {
        val actions = listOf(
            GemStakeActionItem(GemStakeActionKind.UNFREEZE, GemListRow.Action(GemListRowTitle.UNFREEZE, null, GemInfoTopic.StakeFrozenRequired), GemStakeAction.FrozenBalanceInfo),
        )
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                items(actions.size) { index ->
                    StakeListContent(actions, actions.size, { _: Any?, _: Any? -> }, 0).invoke(this, index, currentComposer, 0)
                }
            }
        }
        settle()
        // Calls the node's click handler directly. Reading OnClick throws if the node has none,
        // and the !! fails if its lambda is null.
        tagged("unfreeze_action").config[SemanticsActions.OnClick].action!!.invoke()

        val expected = listOf(activity.getString(R.string.info_stake_frozen_required_title), activity.getString(R.string.info_stake_frozen_required_description))
        var shown = dialogTexts()
        // The sheet may open some frames after the click, so this runs up to 40 more settle rounds
        // and leaves as soon as both strings are shown.
        for (frame in 0 until 40) {
            if (shown.containsAll(expected)) break
            settle()
            shown = dialogTexts()
        }
        assertTrue("$shown lacks $expected", shown.containsAll(expected))
    }

    private fun dialogTexts(): List<String> {
        // With no dialog shown yet the list is empty, which keeps the polling going.
        val view = ShadowDialog.getLatestDialog()?.window?.decorView ?: return emptyList()
        return roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /**
     * Walks the view tree depth-first. A Compose root is taken without descending into it, and a
     * view that is neither a root nor a group adds nothing.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tagged(tag: String): SemanticsNode = allNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun settle() = settleFrames()

    private fun allNodes(): List<SemanticsNode> = composedNodes(activity)
}
