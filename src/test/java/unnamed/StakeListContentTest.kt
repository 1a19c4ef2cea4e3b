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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemStakeAction
import uniffi.gemstone.GemStakeActionItem
import uniffi.gemstone.GemStakeActionKind
import uniffi.gemstone.GemStakeAmountInput
import uniffi.gemstone.GemStakeDestination
import uniffi.gemstone.Resource

/**
 * The stake screen's action rows (the first commit's StakeListContent kind 0 with
 * StakeActionOpenTask), composed in a lazy column as StakeScreen composes them: a tap on an open
 * action hands its kind and destination to the screen's callback; a disabled action is not
 * clickable.
 */
@RunWith(RobolectricTestRunner::class)
class StakeListContentTest {
    private lateinit var activity: ComponentActivity

    @Test
    fun tapOnAnOpenActionHandsItsKindAndDestinationOver() {
        val freeze = GemStakeDestination.Amount(GemStakeAmountInput.Freeze(Resource.ENERGY))
        val actions = listOf(
            GemStakeActionItem(GemStakeActionKind.FREEZE, GemListRow.Action(GemListRowTitle.FREEZE, null, null), GemStakeAction.Open(freeze)),
            GemStakeActionItem(GemStakeActionKind.CLAIM_REWARDS, GemListRow.Action(GemListRowTitle.CLAIM_REWARDS, null, null), GemStakeAction.Disabled),
        )
        val opened = mutableListOf<Pair<Any?, Any?>>()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                items(actions.size) { index ->
                    StakeListContent(actions, actions.size, { kind: Any?, destination: Any? -> opened += kind to destination }, 0)
                        .invoke(this, index, currentComposer, 0)
                }
            }
        }
        settle()

        val tags = allNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        assertTrue(tags.toString(), "freeze_action" in tags && "claimrewards_action" in tags)
        assertTrue(SemanticsProperties.Disabled in tagged("claimrewards_action").config)
        assertFalse(SemanticsProperties.Disabled in tagged("freeze_action").config)

        tagged("freeze_action").config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf<Pair<Any?, Any?>>(GemStakeActionKind.FREEZE to freeze), opened)
    }

    private fun tagged(tag: String): SemanticsNode = allNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun settle() = settleFrames()

    private fun allNodes(): List<SemanticsNode> = composedNodes(activity)
}
