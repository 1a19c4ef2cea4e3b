/*
 * Compose screens for a single perpetual market and for its take-profit/stop-loss form.
 * `PerpetualScreen` collects the view model's state flows. It ties `onStart`/`onStop` to its time
 * in composition and turns each navigation event into one of its callbacks. It draws a lazy list
 * of error, candle chart, position row, the core's sections and the modify buttons. The chart
 * selection is local state, reset whenever the period or window start changes. Taps on the chart
 * are mapped to a candle index through the core chart's `indexAt`. `AutocloseScreen` shows one
 * field per side whose text and validation come from the view model's state, sending each edit and
 * percent suggestion back to it. `perpetualAmountParams` turns a position action into the amount
 * step's parameters.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.brireria.android.features.perpetuals.viewmodels.AutocloseViewModel
import com.brireria.android.features.perpetuals.viewmodels.PerpetualViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemCandleChart
import uniffi.gemstone.GemValueTone
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.ChartPeriod
import uniffi.gemstone.GemAutocloseFieldState
import uniffi.gemstone.GemPerpetualButton
import uniffi.gemstone.GemPerpetualButtonRow
import uniffi.gemstone.GemPerpetualPositionAction
import uniffi.gemstone.GemPerpetualSection
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.TpslType

/**
 * One perpetual market: the candle chart with its periods, the native core's sections (market
 * info, the position's rows) and the position buttons. Open/increase/reduce go to [onAmount],
 * close to [onConfirm] with the closing transfer, modify to [onAutoclose] (the asset id).
 */
@Composable
fun PerpetualScreen(
    viewModel: PerpetualViewModel,
    onAmount: (GemPerpetualPositionAction) -> Unit,
    onConfirm: (GemTransferData) -> Unit,
    onAutoclose: (String) -> Unit,
    onBack: () -> Unit,
) {
    // The context is read here, in composition, so that click handlers and the list's items can
    // resolve strings later.
    val context = LocalContext.current
    // Each flow is collected as Compose state, so any new emission recomposes the parts of the
    // screen that read it.
    val details by viewModel.details.collectAsState()
    val market by viewModel.market.collectAsState()
    val chart by viewModel.chart.collectAsState()
    val candleChart by viewModel.candleChart.collectAsState()
    val chartState by viewModel.chartState.collectAsState()
    val error by viewModel.error.collectAsState()
    // Keyed on the view model: `onStart` runs when the screen enters composition, and `onStop`
    // runs when it leaves or the view model is replaced.
    DisposableEffect(viewModel) {
        viewModel.onStart()
        onDispose { viewModel.onStop() }
    }
    // Navigation events are collected for as long as this view model is on screen, and each target
    // is routed to exactly one callback.
    LaunchedEffect(viewModel) {
        viewModel.navigation.collect { target ->
            when (target) {
                is PerpetualViewModel.Navigation.Amount -> onAmount(target.action)
                is PerpetualViewModel.Navigation.Confirm -> onConfirm(target.transfer)
                is PerpetualViewModel.Navigation.Autoclose -> onAutoclose(target.assetId)
            }
        }
    }
    // The title is the details' title, falling back to the market's name, then to an empty string
    // before either has loaded.
    ListComposables.scaffold(
        title = details?.title ?: market?.perpetual?.name ?: "",
        onBack = onBack,
        loading = chart?.isRefreshing == true,
        actions = { TextButton(onClick = { viewModel.refreshChart() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // When set, the error is the first item, so it shows above the chart.
            error?.let { message -> item(key = "error") { Text(message, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) } }
            item(key = "chart") {
                Column {
                    // A touch on the chart picks the candle under it: its close heads the chart, its prices show below.
                    // The pick holds while the same window is laid out again (the position's lines, the live current
                    // candle); another period or a moved window (the index would name another candle) clears it.
                    val window = chart?.period to candleChart?.start
                    var selected by remember(window) { mutableStateOf<UInt?>(null) }
                    candleChart?.let { drawn ->
                        val header = selected?.let { drawn.selection(it)?.header } ?: drawn.header
                        // The change gets a leading space only when the header has one; otherwise
                        // nothing is appended.
                        val change = header.change?.let { " " + AmountFormatter.formatAmount(it) } ?: ""
                        Text(AmountFormatter.formatAmount(header.value) + change, modifier = Modifier.padding(horizontal = 16.dp))
                    }
                    Box {
                        CandleChart(
                            candleChart,
                            Modifier.fillMaxWidth().height(220.dp).padding(16.dp).pointerInput(window) {
                                // The tap's x over the box width gives a fraction of the window:
                                // for example, a tap at 150 px on a 300 px chart passes 0.5.
                                // `pointerInput` comes after the padding, so its size is the same
                                // area the Canvas draws in. A null from `indexAt` clears the
                                // selection.
                                detectTapGestures { at -> selected = candleChart?.indexAt((at.x / size.width).toDouble()) }
                            },
                        )
                        // The touched candle's prices and summary, on the chart's side away from it.
                        selected?.let { index -> candleChart?.tooltip(index)?.let { tooltip -> CameraLog.candleTooltip(this, index.toInt() < (candleChart?.candles?.size ?: 0) / 2, tooltip, true) } }
                    }
                    // Only an error or an empty chart adds a line of text; any other chart state
                    // shows nothing here.
                    when (val state = chartState) {
                        is ChartError -> Text(state.message, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp).testTag("chart_error"))
                        ChartEmpty -> Text(PromptMapper.title(GemListRowTitle.NO_DATA, context), modifier = Modifier.padding(horizontal = 16.dp).testTag("chart_empty"))
                        else -> {}
                    }
                    // The labels of the position's lines are joined by two spaces, and the row is
                    // skipped when there are none.
                    candleChart?.layout?.lines?.takeIf { it.isNotEmpty() }?.let { lines ->
                        Text(lines.joinToString("  ") { PromptMapper.text(it.label, context) }, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
                    }
                    // One button per chart period in a horizontally scrolling row; the current
                    // period's button is disabled, so choosing it again does nothing.
                    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp).horizontalScroll(rememberScrollState())) {
                        for (period in ChartPeriod.entries) {
                            TextButton(onClick = { viewModel.selectPeriod(period) }, enabled = chart?.period != period) { Text(PromptMapper.words(period.name)) }
                        }
                    }
                }
            }
            // Until details load, the list ends after the chart.
            val current = details ?: return@LazyColumn
            // The position row appears only when the details have one.
            current.positionRow?.let { row ->
                item(key = "position") {
                    ListItem(
                        overlineContent = { Text(context.getString(R.string.perpetual_position)) },
                        headlineContent = { Text(row.row.title) },
                        supportingContent = row.row.subtitle?.let { { Text(PromptMapper.text(it.text, context)) } },
                    )
                }
            }
            // Keys carry the section's index, so rows at the same position in two sections do not
            // share a key.
            for ((index, section) in current.sections.withIndex()) {
                when (section) {
                    is GemPerpetualSection.Info -> {
                        // Each info row is drawn by its index in the section's list.
                        items(section.rows.size, key = { "info$index:$it" }) { row -> PerpetualTextRow(section.rows[row], context) }
                        // The info buttons are added only when the section has any.
                        if (section.buttons.isNotEmpty()) item(key = "infoButtons$index") { Buttons(section.buttons, viewModel) }
                    }
                    is GemPerpetualSection.Position -> items(section.rows.size, key = { "position$index:$it" }) { row -> PerpetualTextRow(section.rows[row].row, context) }
                }
            }
            // The modify buttons close the list, and only when there are any.
            if (current.modifyButtons.isNotEmpty()) item(key = "buttons") { Buttons(current.modifyButtons, viewModel) }
        }
    }
}

/**
 * Title is always shown; value and subtitle fill their slots only when the row has them.
 */
@Composable
private fun PerpetualTextRow(row: uniffi.gemstone.GemListRow, context: android.content.Context) {
    val (title, value, subtitle) = GemListRowHost.texts(row, context)
    ListItem(headlineContent = { Text(title) }, supportingContent = subtitle?.let { { Text(it) } }, trailingContent = value?.let { { Text(it) } })
}

/**
 * The position's buttons as the first commit draws them in a column: PerpetualButtonsContent's
 * column form (one button a row in its tone's colour, dividers between, a gap after); a click hands
 * the row's button to the view model.
 */
@Composable
private fun Buttons(rows: List<GemPerpetualButtonRow>, viewModel: PerpetualViewModel) {
    // The content is built once per rows/view model pair. Its click callback receives an untyped
    // button and casts it to `GemPerpetualButton` before handing it to the view model.
    val content = remember(rows, viewModel) {
        PerpetualButtonsContent(rows, {}, { button: Any? -> viewModel.onButton(button as GemPerpetualButton) })
    }
    // The remembered content is drawn in this Column's scope with the current composer.
    Column(Modifier.fillMaxWidth()) { content.invoke(this, currentComposer, 0) }
}

/**
 * The candles of the chart's window laid out by [CandleChartLayout]: prices from the layout's low
 * (above the volume band at the bottom) to its high, each candle in its time slot, the volumes in
 * the bottom band, the position's lines and the current price dashed across.
 */
@Composable
private fun CandleChart(chart: GemCandleChart?, modifier: Modifier) {
    // The theme colours are read in composition because the Canvas draw block cannot read
    // `MaterialTheme`.
    val rise = MaterialTheme.colorScheme.primary
    val fall = MaterialTheme.colorScheme.error
    val lineColor = MaterialTheme.colorScheme.outline
    Canvas(modifier) {
        // With no chart or no candles, the canvas stays blank.
        if (chart == null || chart.candles.isEmpty()) return@Canvas
        val span = chart.end - chart.start
        // Prices map from the layout's low with an extent of high minus low, and times from the
        // window start with an extent of the window's span.
        val layout = CandleChartLayout(
            chart, Rect(0f, 0f, size.width, size.height), 4.dp.toPx(), 0f, 0f, 0f, 0f,
            ValueRange(chart.layout.priceLow, chart.layout.priceHigh - chart.layout.priceLow), ValueRange(chart.start.toDouble(), span.toDouble()),
        )
        // `slot` is each candle's share of the window: for example, a span of 3600 with 60 candles
        // gives 60.
        val slot = span / chart.candles.size
        val band = layout.visibleBounds
        chart.candles.forEachIndexed { index, candle ->
            val color: Color = if (chart.layout.tones.getOrNull(index) == GemValueTone.NEGATIVE) fall else rise
            // Adding half a slot puts each candle at the middle of its time slot rather than at
            // its start.
            val x = layout.xForTime(candle.date + slot / 2)
            val body = layout.minBodyWidth
            // The wick runs from the high to the low.
            drawLine(color, Offset(x, layout.yForPrice(candle.high)), Offset(x, layout.yForPrice(candle.low)), strokeWidth = 1f)
            val top = layout.yForPrice(maxOf(candle.open, candle.close))
            val bottom = layout.yForPrice(minOf(candle.open, candle.close))
            // The body spans open to close, at least 1 px tall, so a candle whose open equals its
            // close still shows.
            drawRect(color, Offset(x - body / 2, top), Size(body, maxOf(1f, bottom - top)))
            // Volume bars are skipped when the highest volume is zero, which also keeps the
            // division below from dividing by zero.
            if (chart.layout.volumeHigh > 0) {
                // A bar's height is its share of the highest volume times the band's height: half
                // the top volume fills half the band.
                val height = (candle.volume / chart.layout.volumeHigh).toFloat() * (band.bottom - band.top)
                drawRect(color.copy(alpha = 0.35f), Offset(x - body / 2, band.bottom - height), Size(body, height))
            }
        }
        val dashes = PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 4.dp.toPx()))
        for (line in chart.layout.lines) {
            val y = layout.yForPrice(line.price.value)
            // A line is drawn only when its y lies between 0 and the layout's `viewportTop`.
            if (y in 0f..layout.viewportTop) drawLine(lineColor, Offset(0f, y), Offset(size.width, y), strokeWidth = 1f, pathEffect = dashes)
        }
        // The current-price line is always drawn, coloured by the chart's current tone.
        val current = layout.yForPrice(chart.layout.currentPrice.value)
        drawLine(if (chart.layout.currentTone == GemValueTone.NEGATIVE) fall else rise, Offset(0f, current), Offset(size.width, current), strokeWidth = 1f, pathEffect = dashes)
    }
}

/** The take-profit / stop-loss form: a price field per side with its estimate and suggestions, and confirm ([onDraft]: a new position's prices). */
@Composable
fun AutocloseScreen(viewModel: AutocloseViewModel, onConfirm: (GemTransferData) -> Unit, onDraft: (String, String) -> Unit, onBack: () -> Unit) {
    // The confirm and draft flows are collected in separate effects, each for as long as this view
    // model is on screen.
    val context = LocalContext.current
    val state by viewModel.viewState.collectAsState()
    val error by viewModel.error.collectAsState()
    LaunchedEffect(viewModel) { viewModel.confirm.collect { onConfirm(it) } }
    LaunchedEffect(viewModel) { viewModel.drafts.collect { (takeProfit, stopLoss) -> onDraft(takeProfit, stopLoss) } }
    ListComposables.scaffold(title = context.getString(R.string.perpetual_auto_close), onBack = onBack) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            // Until the state loads, only the error line shows.
            val current = state ?: return@Column
            for (row in current.priceRows) PerpetualTextRow(row, context)
            AutocloseField(current.takeProfit, viewModel)
            AutocloseField(current.stopLoss, viewModel)
            // Whether Continue can be pressed comes entirely from the view state's
            // `confirmEnabled`.
            Button(onClick = { viewModel.onConfirm() }, enabled = current.confirmEnabled, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(context.getString(R.string.common_continue))
            }
        }
    }
}

@Composable
private fun AutocloseField(field: GemAutocloseFieldState, viewModel: AutocloseViewModel) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The field is controlled: each edit goes to the view model under this side's type, and
        // the shown text is whatever the state sends back.
        OutlinedTextField(
            value = field.text,
            onValueChange = { viewModel.onInput(field.tpslType, it) },
            label = { Text(PromptMapper.words(field.tpslType.name)) },
            // A price on the wrong side of the entry says so (the core's validation), in place of the estimate.
            isError = field.validation != uniffi.gemstone.AutocloseValidation.VALID,
            supportingText = { Text(if (field.validation != uniffi.gemstone.AutocloseValidation.VALID) PromptMapper.words(field.validation.name) else PromptMapper.text(field.estimateTitle, context) + (field.estimate?.let { " " + PromptMapper.text(it, context) } ?: "")) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // One button per suggestion; a tap sends the suggestion's value to the view model as a
        // whole-number percent for this side.
        Row {
            for (suggestion in field.suggestions) {
                TextButton(onClick = { viewModel.onPercent(field.tpslType, suggestion.value.toInt()) }) { Text(AmountFormatter.formatAmount(suggestion)) }
            }
        }
    }
}

/** The amount step of a position action: the market's asset, the action's margin and leverage. */
fun perpetualAmountParams(action: GemPerpetualPositionAction): AmountParams {
    // Each of the three action kinds carries the same data type, from which only the asset is
    // needed.
    val data = when (action) {
        is GemPerpetualPositionAction.Open -> action.data
        is GemPerpetualPositionAction.Increase -> action.data
        is GemPerpetualPositionAction.Reduce -> action.data
    }
    // The asset id is parsed from the data's asset identifier, and the action is passed through
    // unchanged for the amount step.
    return AmountParams(AssetAccount(AssetId.fromIdentifier(data.asset.id), null, null), null, action)
}
