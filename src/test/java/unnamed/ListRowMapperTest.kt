package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemFormattedNumber
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemListRowIcon
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemNumberDisplay
import uniffi.gemstone.GemNumberNotation
import uniffi.gemstone.GemNumberRounding
import uniffi.gemstone.GemNumberUnit
import uniffi.gemstone.GemRowAction
import uniffi.gemstone.GemValueTone

/**
 * The first commit's ListRowMapper: the list rows the native core describes as the app's row
 * models (the stake screen's action rows and the perpetual auto-close row are drawn from
 * rowItem) and a settings link drawn with its icon.
 */
@RunWith(RobolectricTestRunner::class)
class ListRowMapperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun actionRowShowsItsValueUnderItsTitle() {
        val value = GemFormattedNumber(1.5, GemNumberUnit.Plain, GemNumberDisplay.Abbreviated, GemNumberNotation.PLAIN, GemValueTone.PLAIN, GemNumberRounding.TO_NEAREST, "1.5 TRX")
        val model = ListRowMapper.rowItem(GemListRow.Action(GemListRowTitle.STAKE, value, null), context)!!

        assertEquals(PromptMapper.title(GemListRowTitle.STAKE, context), model.title)
        assertEquals(TextStyle.Body, model.titleStyle)
        assertEquals("1.5 TRX", model.subtitle)
        assertNull(model.info)
    }

    @Test
    fun settingsLinkRowIsDrawnWithItsIcon() {
        val row = GemListRow.Link(GemListRowTitle.STAKE, "Dark", GemListRowIcon.APPEARANCE, GemRowAction.Price)
        val model = ListRowMapper.rowItem(row, context)!!
        assertEquals(DrawableSpec(com.duewallet.app.R.drawable.settings_appearance), model.image)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CoroutineJobKt.listItem(model, ButtonSize.Single) }
        settleFrames()

        val texts = composedNodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
        assertTrue(texts.toString(), model.title in texts && "Dark" in texts)
    }
}
