package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.duewallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.DelegationValidator
import uniffi.gemstone.GemAmountExtras
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemValidatorRow
import uniffi.gemstone.Resource
import uniffi.gemstone.StakeProviderType

/**
 * The first commit's amount extras (AmountFieldsKt.ExtrasSection) by the request's extras: a freeze's
 * resources as a choice that hands the chosen resource on; a stake's validator under its header, a
 * row that opens the choice only when the validator can be changed; a provider row never does.
 */
@RunWith(RobolectricTestRunner::class)
class AmountExtrasSectionTest {
    private lateinit var activity: ComponentActivity
    private val chosen = mutableListOf<Any?>()
    private var validatorTaps = 0

    private fun compose(extras: GemAmountExtras) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AmountFieldsKt.ExtrasSection(extras, { validatorTaps++ }, { item -> chosen += item }, { }, { }, currentComposer, 0)
        }
        settleFrames()
    }

    private fun texts() = composedNodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tagged(tag: String) = composedNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun validator(name: String) = GemValidatorRow(
        DelegationValidator("cosmos", "v1", name, true, 5.0, 18.0, StakeProviderType.STAKE), name, "", "A", null,
        GemLocalizedText.Text("18.00%"), null,
    )

    @Test
    fun aFreezeChoosesItsResource() {
        compose(GemAmountExtras.Resources(listOf(Resource.BANDWIDTH, Resource.ENERGY), Resource.BANDWIDTH))
        val texts = texts()
        assertTrue(texts.toString(), activity.getString(R.string.stake_resource_bandwidth) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.stake_resource_energy) in texts)
        assertEquals(true, tagged("resource_0")!!.config.getOrNull(SemanticsProperties.Selected))
        tagged("resource_1")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settleFrames()
        assertEquals(listOf(ResourceSelectors.Item(Resource.ENERGY, R.string.stake_resource_energy)), chosen)
    }

    @Test
    fun aStakeValidatorOpensTheChoiceOnlyWhenItCanBeChanged() {
        compose(GemAmountExtras.Validator(validator("Node A"), false))
        var texts = texts()
        assertTrue(texts.toString(), activity.getString(R.string.stake_validator) in texts)
        assertTrue(texts.toString(), "Node A" in texts && "18.00%" in texts)
        assertNull(tagged("validator_row")!!.config.getOrNull(SemanticsActions.OnClick))

        compose(GemAmountExtras.Validator(validator("Node B"), true))
        tagged("validator_row")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, validatorTaps)

        compose(GemAmountExtras.Provider(validator("Lido")))
        texts = texts()
        assertTrue(texts.toString(), activity.getString(R.string.common_provider) in texts && "Lido" in texts)
        assertNull(tagged("validator_row")!!.config.getOrNull(SemanticsActions.OnClick))
    }
}
