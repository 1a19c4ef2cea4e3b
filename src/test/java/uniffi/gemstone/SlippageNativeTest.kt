package uniffi.gemstone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The swap's slippage sheet session (job 14) in the native core: the typed percent is checked
 * against the limits of the core's swap config (Config.getSwapConfig): outside them the footer
 * names the limit and the choice cannot be saved; above the warning level it warns; Auto is always
 * saveable and typing leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class SlippageNativeTest {
    private val config = Config().use { it.getSwapConfig() }

    private fun percent(bps: UInt) = (bps.toDouble() / 100)

    @Test
    fun aPercentOutsideTheConfigLimitsNamesTheLimitAndCannotBeSaved() {
        val session = newSlippageSession(GemSlippageSelection.Manual(150u), "ethereum", GemNumberFormat("."))
        val saved = session.viewState()
        assertEquals("1.5", saved.input)
        assertEquals(GemSlippageSelection.Manual(150u), saved.selection)
        assertTrue(saved.allowsConfirm)
        assertNull(saved.footer)

        val above = session.onInput("${config.maxSlippageBps / 100u + 1u}").viewState()
        assertFalse(above.allowsConfirm)
        assertEquals(percent(config.maxSlippageBps), (above.footer as GemSlippageFooter.Maximum).value.value, 0.0)

        val below = session.onInput("0.0${config.minSlippageBps.toInt() - 1}").viewState()
        assertFalse(below.allowsConfirm)
        assertEquals(percent(config.minSlippageBps), (below.footer as GemSlippageFooter.Minimum).value.value, 0.0)

        val warned = session.onInput("${config.highSlippageWarningBps / 100u}.5").viewState()
        assertTrue(warned.allowsConfirm)
        assertEquals(GemSlippageFooter.Warning, warned.footer)
        assertEquals(GemSlippageSelection.Manual(config.highSlippageWarningBps + 50u), warned.selection)
    }

    @Test
    fun autoIsAlwaysSaveableAndTypingLeavesIt() {
        val format = GemNumberFormat(",")
        val auto = newSlippageSession(GemSlippageSelection.Auto, "ethereum", format)
        val view = auto.viewState()
        assertTrue(view.isAuto)
        assertEquals("", view.input)
        assertTrue(view.allowsConfirm)
        assertEquals(GemSlippageSelection.Auto, view.selection)
        assertEquals(config.slippageSuggestionsBps, view.suggestions.map { it.bps })

        // "2.50" typed: one separator (the format's), two fraction digits at most
        val typed = auto.onInput("2.505")
        assertEquals("2,50", typed.input)
        assertFalse(typed.isAuto)
        assertEquals(GemSlippageSelection.Manual(250u), typed.viewState().selection)

        val back = typed.onAuto(true).viewState()
        assertTrue(back.isAuto)
        assertEquals("", back.input)
        assertEquals(GemSlippageSelection.Auto, back.selection)
    }
}
