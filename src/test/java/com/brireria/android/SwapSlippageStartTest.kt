package com.brireria.android

import com.brireria.android.ui.navigation.routes.SwapRoute
import unnamed.AssetId
import unnamed.SwapSelectRoute
import uniffi.gemstone.GemSwapSide
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.GemSwapQuoteServiceInterface

/**
 * Job 14's slippage from the start: the swap screen shows the saved slippage (Auto on a fresh
 * install); its row opens the slippage sheet, a percent typed there is saved when the sheet is
 * dismissed, and it is what the swap quote service hands every next quote request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class SwapSlippageStartTest {
    /**
     * Infinite animations wait forever, as under Compose's test rule: the open sheet's popup polls
     * its position on every frame, so a frame would never end under Robolectric's looper.
     */
    @Before
    fun noInfiniteAnimations() = stopInfiniteAnimations()

    @After
    fun closeActivity() {
        close()
        allowInfiniteAnimations()
    }

    @Test
    fun aTypedSlippageIsSavedForTheNextQuotes() {
        val activity = startWithKeyWallet()
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        click(activity, "Ethereum")
        click(activity, "header_swap")
        assertEquals(SwapRoute("ethereum", null), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "Slippage", "Auto")

        // The sheet opens with its suggested percents (drawn for a few frames only).
        click(activity, "swap_slippage")
        waitForText(activity, "0.5%", "3%")
        assertTrue(shown(activity, "slippage_input") != null)
        type(activity, "slippage_input", "1.5")
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1.5" })

        // Dismissed (the scrim): the percent is saved, the row shows it, and the quote service hands it to
        // the next quote request.
        click(activity, "Close sheet")
        runMain { shown(activity, "slippage_input") == null }
        waitForText(activity, "1.5%")
        val quotes = app().registry().devAppCheckProvider.get() as GemSwapQuoteServiceInterface
        assertEquals(150u, quotes.slippageBps())
    }

    /** The swap's receive asset is picked from the swap screen; the swap shows it as its receive side. */
    @Test
    fun theReceiveAssetIsPickedFromTheSwap() {
        importPhraseWallet()
        val activity = start()
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        syncedAsset("bitcoin", "0", 0.0)
        click(activity, "Ethereum")
        click(activity, "header_swap")
        waitForText(activity, "ETH", "Select Asset")

        click(activity, "swap_receive_asset")
        val navigator = activity.appViewModel().navigator
        assertEquals(SwapSelectRoute(GemSwapSide.RECEIVE, AssetId.fromIdentifier("ethereum"), null), navigator.currentRoute)
        click(activity, "select_bitcoin")
        // The pick goes back once the picker stored it as a recent asset (off the main thread).
        runMain { navigator.currentRoute == SwapRoute("ethereum", null) }
        assertEquals(SwapRoute("ethereum", null), navigator.currentRoute)
        runMain { shown(activity, "Select Asset") == null }
        waitForText(activity, "BTC")
        assertTrue(screenText(activity).toString(), shown(activity, "Select Asset") == null)
    }
}
