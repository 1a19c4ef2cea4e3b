/*
 * Composes the amount extras section for a resources extra: two resources, with bandwidth as the
 * current one. It checks that both resource labels show, that the current one is marked selected,
 * and that clicking the other passes its item to the choose callback. The test reads nodes through
 * the shared semantics helpers after settling frames.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.duewallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemAmountExtras
import uniffi.gemstone.Resource

/**
 * The first commit's amount extras (AmountFieldsKt.ExtrasSection) by the request's extras: a freeze's
 * resources as a choice that hands the chosen resource on.
 */
@RunWith(RobolectricTestRunner::class)
class AmountExtrasSectionTest {
    private lateinit var activity: ComponentActivity
    /**
     * Every item passed to the choose callback is added here; this test expects a single entry
     * after its one click.
     */
    private val chosen = mutableListOf<Any?>()

    private fun compose(extras: GemAmountExtras) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Only the third callback records anything; the other callbacks ignore their calls.
            AmountFieldsKt.ExtrasSection(extras, { }, { item -> chosen += item }, { }, { }, currentComposer, 0)
        }
        settleFrames()
    }

    private fun texts() = composedNodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Returns null when no node has the tag, so the !! at each call site fails the test in that
     * case.
     */
    private fun tagged(tag: String) = composedNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    @Test
    fun aFreezeChoosesItsResource() {
        // The list order sets the tags, so bandwidth becomes resource_0 and energy becomes
        // resource_1; bandwidth is also the current choice.
        compose(GemAmountExtras.Resources(listOf(Resource.BANDWIDTH, Resource.ENERGY), Resource.BANDWIDTH))
        val texts = texts()
        assertTrue(texts.toString(), activity.getString(R.string.stake_resource_bandwidth) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.stake_resource_energy) in texts)
        assertEquals(true, tagged("resource_0")!!.config.getOrNull(SemanticsProperties.Selected))
        tagged("resource_1")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settleFrames()
        // The item pairs the resource with its label's string id, so equality checks both.
        assertEquals(listOf(ResourceSelectors.Item(Resource.ENERGY, R.string.stake_resource_energy)), chosen)
    }
}
