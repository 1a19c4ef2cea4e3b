package com.brireria.android

import unnamed.AssetId
import unnamed.SwapPairRoute
import unnamed.SwapSelectRoute
import uniffi.gemstone.GemSwapSide
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetType
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.GemSwapQuoteInput
import uniffi.gemstone.GemSwapQuoteServiceInterface
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.SwapData
import uniffi.gemstone.SwapProvider
import uniffi.gemstone.SwapProviderData
import uniffi.gemstone.SwapQuote
import uniffi.gemstone.SwapQuoteData
import uniffi.gemstone.SwapQuoteDataType
import uniffi.gemstone.SwapperOptions
import uniffi.gemstone.SwapperProviderData
import uniffi.gemstone.SwapperProviderMode
import uniffi.gemstone.SwapperProviderType
import uniffi.gemstone.SwapperQuote
import uniffi.gemstone.SwapperQuoteAsset
import uniffi.gemstone.SwapperQuoteRequest
import uniffi.gemstone.SwapperException
import uniffi.gemstone.SwapperSlippage
import uniffi.gemstone.SwapperSlippageMode
import uniffi.gemstone.TransactionInputType
import unnamed.ConfirmRoute
import unnamed.ServiceRegistry
import unnamed.TransferEncoding
import java.math.BigInteger
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.ViewModelProvider
import com.brireria.android.features.swap.viewmodels.SwapViewModel
import uniffi.gemstone.GemSwapTransferPhase
import com.brireria.android.data.services.store.database.PricesDao
import com.brireria.android.data.services.store.database.entities.DbPrice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A swap from the start: a quote picked on the swap screen goes on to the confirm step. Its
 * slippage: the swap screen shows the saved slippage (Auto on a fresh install); its row opens the
 * slippage sheet, a percent typed there is saved when the sheet is dismissed, and it is what the
 * swap quote service hands every next quote request.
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
        assertEquals(SwapPairRoute(AssetId.fromIdentifier("ethereum"), null), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "Slippage", "Auto")

        // The sheet opens with its suggested percents (drawn for a few frames only).
        click(activity, "swap_slippage")
        waitForText(activity, "0.5%", "3%")
        assertTrue(shown(activity, "slippage_input") != null)
        type(activity, "slippage_input", "1.5")
        // The field shows the sheet's state, which is made off the main thread.
        runMain { nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1.5" } }
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1.5" })

        // Dismissed (the scrim): the percent is saved, the row shows it, and the quote service hands it to
        // the next quote request.
        click(activity, "Close sheet")
        runMain { shown(activity, "slippage_input") == null }
        waitForText(activity, "1.5%")
        val quotes = app().registry().devAppCheckProvider.get() as GemSwapQuoteServiceInterface
        assertEquals(150u, quotes.slippageBps())
    }

    /** Under a decimal comma a typed amount and slippage keep it (written back with a point) and are the same number: 1,5 ETH is over the balance. */
    @Test
    fun aTypedAmountKeepsTheLocalesDecimalComma() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val activity = startWithKeyWallet()
            syncedAsset("ethereum", "1000000000000000000", 1.0)
            activity.appViewModel().navigator.navigate(SwapPairRoute(AssetId.fromIdentifier("ethereum"), null))
            waitForText(activity, "Slippage")
            nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1,5"))
            waitForText(activity, "ETH Balance Required")
            assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1,5" })
            // So does the slippage saved from its sheet.
            click(activity, "swap_slippage")
            type(activity, "slippage_input", "1,5")
            click(activity, "Close sheet")
            runMain { shown(activity, "slippage_input") == null }
            waitForText(activity, "1,5%")
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** The app's language changed to German while the swap is open (the activity recreated): a typed 1,500 ETH keeps its comma (it was written 1.500, a thousand and a half in German). */
    @Test
    fun aLanguageChangeKeepsTheTypedAmountsComma() {
        val locale = Locale.getDefault()
        try {
            val activity = startWithKeyWallet()
            syncedAsset("ethereum", "2000000000000000000", 2.0)
            activity.appViewModel().navigator.navigate(SwapPairRoute(AssetId.fromIdentifier("ethereum"), null))
            waitForText(activity, "Slippage")
            Locale.setDefault(Locale.GERMANY)
            org.robolectric.RuntimeEnvironment.setQualifiers("+de-rDE")
            controller!!.recreate()
            val recreated = controller!!.get()
            waitForText(recreated, "Slippage")
            nodes(recreated).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1,500"))
            runMain { nodes(recreated).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1,500" } }
            assertTrue(nodes(recreated).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.toString(), nodes(recreated).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1,500" })
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** An amount typed with more decimals than the pay asset has is cut to its decimals and checked: 2.0000000000000000001 ETH is over the balance. */
    @Test
    fun aTypedAmountIsCutToThePayAssetsDecimals() {
        val activity = startWithKeyWallet()
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        activity.appViewModel().navigator.navigate(SwapPairRoute(AssetId.fromIdentifier("ethereum"), null))
        waitForText(activity, "Slippage")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2.0000000000000000001"))
        waitForText(activity, "ETH Balance Required")
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "2.000000000000000000" })
    }

    /** The swap's receive asset is picked from the swap screen; the swap shows it as its receive side with the amount entered, and the switch swaps the sides. */
    @Test
    fun theReceiveAssetIsPickedFromTheSwap() {
        importPhraseWallet()
        val activity = start()
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        syncedAsset("bitcoin", "0", 0.0)
        click(activity, "Ethereum")
        click(activity, "header_swap")
        // The asset's Swap opens the swap of it.
        assertEquals(SwapPairRoute(AssetId.fromIdentifier("ethereum"), null), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "Swap", "ETH", "Select Asset", "Maximum value is")
        // An amount entered before the pick stays (the swap started over empty).
        click(activity, "50%")
        fun entered() = runMain { nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "0.5" } }
        assertTrue(entered())

        click(activity, "swap_receive_asset")
        val navigator = activity.appViewModel().navigator
        assertEquals(SwapSelectRoute(GemSwapSide.RECEIVE, AssetId.fromIdentifier("ethereum"), null), navigator.currentRoute)
        click(activity, "select_bitcoin")
        // The pick goes back once the picker stored it as a recent asset (off the main thread).
        runMain { navigator.currentRoute == SwapPairRoute(AssetId.fromIdentifier("ethereum"), null) }
        assertEquals(SwapPairRoute(AssetId.fromIdentifier("ethereum"), null), navigator.currentRoute)
        runMain { shown(activity, "Select Asset") == null }
        waitForText(activity, "BTC")
        assertTrue(screenText(activity).toString(), shown(activity, "Select Asset") == null)
        assertTrue(entered())
        // The switch pays what was to be received.
        click(activity, "⇅")
        fun side(tag: String) = shown(activity, tag)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        runMain { side("swap_pay_asset") == "BTC" }
        assertEquals(listOf("BTC", "ETH"), listOf(side("swap_pay_asset"), side("swap_receive_asset")))
        // With no BTC to pay with, 50% is off as the core says (it wrote "0" over the amount entered).
        assertTrue(generateSequence(shown(activity, "50%")) { it.parent }.any { SemanticsProperties.Disabled in it.config })
        // A side picked after the switch keeps the switched pair.
        click(activity, "swap_receive_asset")
        assertEquals(SwapSelectRoute(GemSwapSide.RECEIVE, AssetId.fromIdentifier("bitcoin"), AssetId.fromIdentifier("ethereum")), navigator.currentRoute)
        click(activity, "select_ethereum")
        runMain { navigator.currentRoute is SwapPairRoute && side("swap_receive_asset") == "ETH" }
        assertEquals(listOf("BTC", "ETH"), listOf(side("swap_pay_asset"), side("swap_receive_asset")))
    }

    /**
     * The providers' quotes and the quote's transaction are the network's (the stand-in core is
     * offline): [NetworkQuotes] answers them, refusing amounts below the providers' minimum. A
     * provider picked among the quotes is the one whose transfer the swap hands on to the confirm step.
     */
    @Test
    fun aPickedQuoteGoesOnToTheConfirmStep() {
        importPhraseWallet()
        val registry = app().registry()
        val network = NetworkQuotes(registry.devAppCheckProvider.get() as GemSwapQuoteServiceInterface)
        ServiceRegistry::class.java.getField("devAppCheckProvider").apply { isAccessible = true }.set(registry, dagger.internal.Provider { network })
        val activity = start()
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        syncedAsset("bitcoin", "0", 0.0)
        click(activity, "Ethereum")
        click(activity, "header_swap")
        click(activity, "swap_receive_asset")
        click(activity, "select_bitcoin")
        val navigator = activity.appViewModel().navigator
        runMain { navigator.currentRoute == SwapPairRoute(AssetId.fromIdentifier("ethereum"), null) }

        // 0.5 ETH is below the providers' minimum: the button then takes the minimum (0.6 ETH) as the amount.
        click(activity, "50%")
        waitForText(activity, app().getString(com.duewallet.app.R.string.info_minimum_amount_title) + " 0.6 ETH")
        runMain { generateSequence(find(activity, "Swap")) { it.parent }.none { SemanticsProperties.Disabled in it.config } }
        click(activity, "Swap")
        waitForText(activity, "✓ THORChain")
        click(activity, "Chainflip")
        waitForText(activity, "✓ Chainflip")
        // The receive side reads the picked quote's amount, as its row does.
        fun amount(texts: List<String>) = texts[texts.indexOf("✓ Chainflip") + 1]
        assertTrue(screenText(activity).toString(), runMain { screenText(activity).let { texts -> texts.count { it == amount(texts) } == 2 } })
        click(activity, "Swap")
        runMain { navigator.currentRoute is ConfirmRoute }
        val route = navigator.currentRoute
        assertTrue("route $route", route is ConfirmRoute)
        val swap = TransferEncoding.decode((route as ConfirmRoute).params).inputType as TransactionInputType.Swap
        assertEquals(SwapProvider.CHAINFLIP, swap.swapData.quote.providerData.provider)
        assertEquals(BigInteger("600000000000000000"), swap.swapData.quote.fromValue)
        waitForText(activity, "0.6 ETH")
        // Back from the confirm step, Swap goes on to it again (the hand-off was marked done).
        navigator.pop()
        assertTrue(screenText(activity).toString(), runMain { generateSequence(find(activity, "Swap")) { it.parent }.any { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } })
        click(activity, "Swap")
        assertTrue("route ${navigator.currentRoute}", runMain { navigator.currentRoute is ConfirmRoute })
    }

    /** On a phone turned sideways, the providers' quotes and the Swap button scroll into sight whole and go on to the confirm step (the screen did not scroll: below the pay side the slippage row, the quotes and the button were squeezed to nothing). */
    @Test
    @Config(qualifiers = "w470dp-h320dp-land")
    fun theQuotesAndSwapScrollIntoSightOnAPhoneTurnedSideways() {
        importPhraseWallet()
        val activity = startOnTheSwap(NetworkQuotes(app().registry().devAppCheckProvider.get() as GemSwapQuoteServiceInterface))
        val navigator = activity.appViewModel().navigator
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0.8"))
        runMain { shown(activity, "✓ THORChain") != null }
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f) }
        frames(10)
        fun whole(text: String) = generateSequence(shown(activity, text)) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .let { it.size.height >= 24 && it.positionInWindow.y >= 0 && it.positionInWindow.y + it.size.height <= activity.window.decorView.height }
        assertTrue(screenText(activity).toString(), whole("Chainflip") && whole("swap_slippage"))
        click(activity, "Chainflip")
        val swap = nodes(activity).first { node -> SemanticsActions.OnClick in node.config && node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Swap") } }
        assertTrue("${swap.size} at ${swap.positionInWindow}", swap.size.height >= 40 && swap.positionInWindow.y + swap.size.height <= activity.window.decorView.height)
        click(activity, "Swap")
        assertTrue("route ${navigator.currentRoute}", runMain { navigator.currentRoute is ConfirmRoute })
    }

    /** A transfer's answer is for its amount: a failure's error goes with a new amount; a late answer for an older one opens no confirm step, and a late failure shows no error. */
    @Test
    fun aNewAmountLeavesTheOlderTransfersAnswer() {
        importPhraseWallet()
        val registry = app().registry()
        val network = NetworkQuotes(registry.devAppCheckProvider.get() as GemSwapQuoteServiceInterface)
        // Each transfer answers when the test releases it (only the 2nd would succeed): a late answer comes after the newer amount, whatever the machine's speed.
        val releases = List(3) { CompletableDeferred<Unit>() }
        val calls = AtomicInteger()
        val answers = AtomicInteger()
        val held = object : GemSwapQuoteServiceInterface by network {
            override suspend fun transferData(quote: SwapperQuote): GemTransferData {
                val call = calls.getAndIncrement()
                releases[call].await()
                try {
                    if (call != 1) throw SwapperException.TransactionException("offline")
                    return network.transferData(quote)
                } finally {
                    answers.incrementAndGet()
                }
            }
        }
        val activity = startOnTheSwap(held)
        val navigator = activity.appViewModel().navigator
        val noQuote = app().getString(com.duewallet.app.R.string.errors_swap_no_quote_available)
        fun amount(text: String) {
            nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            // The screen's state comes off the main thread: the quotes still shown at first are the older amount's (a Swap tapped then starts nothing); the new amount's load hides them.
            runMain { shown(activity, "✓ THORChain") == null }
            runMain { shown(activity, "✓ THORChain") != null && shown(activity, noQuote) == null }
        }
        // The answers come on the main thread (the swap's coroutine): once counted, a few frames run what follows them.
        fun answered(count: Int) {
            assertTrue("answers $answers", runMain { answers.get() == count })
            frames(10)
        }
        amount("0.7")
        click(activity, "Swap")
        releases[0].complete(Unit)
        waitForText(activity, noQuote)
        // The failure is recorded on the swap's session.
        val swapRoute = navigator.currentRoute as SwapPairRoute
        val swap = ViewModelProvider(navigator.stepStores.getValue(navigator.backStack.lastIndexOf(swapRoute)), object : ViewModelProvider.Factory {})[SwapViewModel::class.java.name, SwapViewModel::class.java]
        assertTrue("${swap.sessionState.value.transferPhase}", swap.sessionState.value.transferPhase is GemSwapTransferPhase.Failed)
        amount("0.8")
        assertTrue(screenText(activity).toString(), shown(activity, noQuote) == null)
        click(activity, "Swap")
        assertEquals(2, calls.get())
        amount("0.9")
        releases[1].complete(Unit)
        answered(2)
        assertEquals(SwapPairRoute(AssetId.fromIdentifier("ethereum"), AssetId.fromIdentifier("bitcoin")), navigator.currentRoute)
        click(activity, "Swap")
        assertEquals(3, calls.get())
        amount("0.8")
        releases[2].complete(Unit)
        answered(3)
        assertTrue(screenText(activity).toString(), shown(activity, noQuote) == null)
    }

    /** A transfer still on its way when the user opens the asset picker over the swap opens no confirm step over the picker once it answers (it did); back on the swap, Swap goes on to it. */
    @Test
    fun aTransferAnsweringUnderThePickerOpensNoConfirmStepOverIt() {
        importPhraseWallet()
        val registry = app().registry()
        val network = NetworkQuotes(registry.devAppCheckProvider.get() as GemSwapQuoteServiceInterface)
        val answer = kotlinx.coroutines.CompletableDeferred<Unit>()
        var answered = false
        val held = object : GemSwapQuoteServiceInterface by network {
            override suspend fun transferData(quote: SwapperQuote): GemTransferData = answer.await().let { network.transferData(quote).also { answered = true } }
        }
        val activity = startOnTheSwap(held)
        val navigator = activity.appViewModel().navigator
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0.7"))
        waitForText(activity, "✓ THORChain")
        click(activity, "Swap")
        click(activity, "swap_pay_asset")
        val picker = SwapSelectRoute(GemSwapSide.PAY, AssetId.fromIdentifier("ethereum"), AssetId.fromIdentifier("bitcoin"))
        assertEquals(picker, navigator.currentRoute)
        answer.complete(Unit)
        runMain { answered }
        frames(20)
        assertEquals(picker, navigator.currentRoute)
        // Back on the swap, Swap goes on to the confirm step.
        navigator.pop()
        assertTrue(screenText(activity).toString(), runMain { generateSequence(find(activity, "Swap")) { it.parent }.any { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } })
        click(activity, "Swap")
        assertTrue("route ${navigator.currentRoute}", runMain { navigator.currentRoute is ConfirmRoute })
    }

    /**
     * The chosen quote's details are worked out from it (the rate, the least received at its
     * slippage, the price impact at the stored prices, the time) and follow the provider and the
     * slippage picked; while a quote is on its way the receive side and the button show it loading.
     */
    @Test
    fun theDetailsFollowTheChosenQuoteAndLoadingShows() {
        importPhraseWallet()
        val network = NetworkQuotes(app().registry().devAppCheckProvider.get() as GemSwapQuoteServiceInterface)
        val answer = CompletableDeferred<Unit>()
        val held = object : GemSwapQuoteServiceInterface by network {
            override suspend fun getQuotes(input: GemSwapQuoteInput): List<SwapperQuote> = answer.await().let { network.getQuotes(input) }
        }
        runBlocking(Dispatchers.IO) {
            (app().registry().pricesDao.get() as PricesDao).insert(listOf("ethereum" to 3000.0, "bitcoin" to 150000.0).map { (id, price) -> DbPrice(id, price, price, 0.0, unnamed.Currency.USD, 1_700_000_000) })
        }
        val activity = startOnTheSwap(held)
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0.8"))
        fun loading() = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        assertTrue(screenText(activity).toString(), runMain { shown(activity, "swap_receive_loading") != null && loading().size == 2 })
        val button = loading().firstNotNullOf { indicator -> generateSequence(indicator) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        assertTrue(SemanticsProperties.Disabled in button.config)
        answer.complete(Unit)

        // 0.8 ETH for THORChain's 0.015 BTC (1%): $2,400 for $2,250, in 10 minutes.
        waitForText(activity, "✓ THORChain", "1 ETH ≈ 0.01875 BTC", "0.01485 BTC", "-6.25%", "10m")
        assertTrue(loading().isEmpty())
        click(activity, "Chainflip")
        waitForText(activity, "1 ETH ≈ 0.0175 BTC", "0.01386 BTC", "-12.50%")
        click(activity, "swap_slippage")
        type(activity, "slippage_input", "3")
        click(activity, "Close sheet")
        waitForText(activity, "✓ Chainflip", "0.01358 BTC")
    }

    /** Starts on the swap of ETH (1 held) for BTC, its quotes and transfers answered by [quotes]. */
    private fun startOnTheSwap(quotes: GemSwapQuoteServiceInterface): MainActivity {
        ServiceRegistry::class.java.getField("devAppCheckProvider").apply { isAccessible = true }.set(app().registry(), dagger.internal.Provider { quotes })
        val activity = start()
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        syncedAsset("bitcoin", "0", 0.0)
        activity.appViewModel().navigator.navigate(SwapPairRoute(AssetId.fromIdentifier("ethereum"), AssetId.fromIdentifier("bitcoin")))
        waitForText(activity, "Slippage")
        return activity
    }

    private class NetworkQuotes(core: GemSwapQuoteServiceInterface) : GemSwapQuoteServiceInterface by core {
        private val eth = SwapperQuoteAsset("ethereum", "ETH", 18u, AssetType.NATIVE)
        private val btc = SwapperQuoteAsset("bitcoin", "BTC", 8u, AssetType.NATIVE)
        private val minimum = BigInteger("600000000000000000")

        private fun quote(input: GemSwapQuoteInput, provider: SwapProvider, name: String, toValue: Long) = SwapperQuote(
            input.request.value, null, BigInteger.valueOf(toValue),
            SwapperProviderData(SwapperProviderType(provider, name, name, name, SwapperProviderMode.CrossChain, SwapperSlippageMode.AUTO), input.request.slippageBps ?: 100u, emptyList()),
            SwapperQuoteRequest(eth, btc, "0x0", "bc1q0", input.request.value, SwapperOptions(SwapperSlippage(100u, SwapperSlippageMode.AUTO), false)),
            600u,
        )

        override suspend fun getQuotes(input: GemSwapQuoteInput): List<SwapperQuote> {
            if (input.request.value < minimum) throw SwapperException.InputAmountException(minimum.toString())
            return listOf(quote(input, SwapProvider.THORCHAIN, "THORChain", 1_500_000), quote(input, SwapProvider.CHAINFLIP, "Chainflip", 1_400_000))
        }

        override suspend fun transferData(quote: SwapperQuote): GemTransferData {
            val provider = quote.data.provider
            val swap = SwapData(
                SwapQuote("0x0", quote.fromValue, null, "bc1q0", quote.toValue, SwapProviderData(provider.id, provider.name), 100u, SwapperSlippageMode.AUTO, quote.etaInSeconds, false),
                SwapQuoteData("0xvault", SwapQuoteDataType.TRANSFER, quote.fromValue, "", null, null, null, null),
            )
            val input = TransactionInputType.Swap(Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE), Asset("bitcoin", "Bitcoin", "BTC", 8u, AssetType.NATIVE), swap)
            return GemTransferData(input, GemRecipient("0xvault"), quote.fromValue)
        }
    }
}
