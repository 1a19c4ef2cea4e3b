/*
 * Draws an asset's price chart screen from four view model flows: title, chart view state, chart
 * session and market sections. The session holds the selected period and the refresh flag. Pinch
 * and drag gestures replace the session with the result of its onZoom or onPan, and period chips
 * call onSelectPeriod. PriceChart maps the chart data's points into the canvas box between its
 * bounds. chartGestures turns raw gestures into fractions of the chart's width before they reach
 * the session.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.brireria.android.features.assets.viewmodels.market.ChartViewModel
import com.duewallet.app.R
import kotlinx.coroutines.flow.update
import uniffi.gemstone.ChartPeriod
import uniffi.gemstone.GemChartData
import uniffi.gemstone.GemChartPhase
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemRowAction

/**
 * An asset's price chart: the price and its change over the period, the chart of the
 * loaded history (a spinner while it loads, the failure or "no data" otherwise), the periods, and
 * the asset's price, market, alert and link rows; a row's action goes to [onRowAction], a link's
 * url to [onUrl].
 */
@Composable
fun AssetChartScreen(
    viewModel: ChartViewModel,
    onRowAction: (GemRowAction) -> Unit,
    onUrl: (String) -> Unit,
    onBack: (() -> Unit)?,
) {
    val context = LocalContext.current
    val title by viewModel.title.collectAsState()
    val view by viewModel.chartState.collectAsState()
    // The session drives the refresh indicator and the selected chip, and the gesture callbacks
    // below rewrite it with update.
    val session by viewModel.chartSession.collectAsState()
    val sections by viewModel.marketState.collectAsState()
    ListComposables.scaffold(
        title = title,
        onBack = onBack,
        loading = session.isRefreshing,
        actions = { TextButton(onClick = { viewModel.refresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // A null view is treated like Loading, so a spinner shows until the first chart state
            // arrives.
            val phase = view?.phase
            if (phase is GemChartPhase.Data) {
                // The price header appears only for loaded data that has one, and its change line
                // only when change is present.
                phase.data.header?.let { header ->
                    Column(Modifier.padding(horizontal = 16.dp)) {
                        Text(AmountFormatter.formatAmount(header.value), style = MaterialTheme.typography.headlineMedium, modifier = Modifier.testTag("chart_value"))
                        header.change?.let { Text(AmountFormatter.formatAmount(it), style = MaterialTheme.typography.bodyMedium) }
                    }
                }
            }
            // A fixed 220 dp box holds the chart, the spinner or the message, so the rows below
            // don't shift when the phase changes.
            Column(
                Modifier.fillMaxWidth().height(220.dp).padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // update performs an atomic read-modify-write on the session flow, so a zoom and a
                // pan arriving together don't overwrite each other.
                when (phase) {
                    is GemChartPhase.Data -> PriceChart(phase.data, Modifier.chartGestures(
                        { magnification, anchor -> viewModel.chartSession.update { it.onZoom(magnification, anchor) } },
                        { fraction -> viewModel.chartSession.update { it.onPan(fraction) } },
                    ))
                    is GemChartPhase.Failed -> Text(
                        ErrorMapper.map(phase.error).prompt(context),
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.testTag("chart_error"),
                    )
                    GemChartPhase.NoData -> Text(PromptMapper.title(GemListRowTitle.NO_DATA, context), modifier = Modifier.testTag("chart_empty"))
                    // Null shares the Loading branch.
                    GemChartPhase.Loading, null -> CircularProgressIndicator()
                }
            }
            // There is one chip per ChartPeriod entry in declaration order; a chip is marked when
            // it equals session.period, and the row scrolls sideways when the chips don't fit.
            Row(
                Modifier.padding(horizontal = 16.dp).horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                ChartPeriod.entries.forEach { period ->
                    FilterChip(
                        selected = period == session.period,
                        onClick = { viewModel.onSelectPeriod(period) },
                        label = { Text(PromptMapper.words(period.name)) },
                    )
                }
            }
            // weight(1f) gives the sections the height left below the chart. Url rows open their
            // url; other rows forward their action, and a row whose action is null does nothing.
            ListSections(sections, modifier = Modifier.weight(1f), onRow = { row ->
                when (row) {
                    is GemListRow.Url -> onUrl(row.url)
                    else -> row.action()?.let(onRowAction)
                }
            })
        }
    }
}

/** The line of the shown points between the bounds' low and high. */
@Composable
internal fun PriceChart(data: GemChartData, modifier: Modifier = Modifier) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(modifier.fillMaxSize().testTag("chart")) {
        val values = data.values
        val min = data.bounds.yMin
        // A flat range (yMax equal to yMin) uses a span of 1, so there is no division by zero.
        // With yMin 10 and yMax 10, a point of value 10 maps to 0, giving y = height, the bottom.
        val span = (data.bounds.yMax - min).takeIf { it > 0.0 } ?: 1.0
        val first = values.first().date
        // With a single point, or all points on one date, the width in date units is 1, and every
        // point gets x = 0.
        val width = (values.last().date - first).takeIf { it > 0L } ?: 1L
        val path = Path()
        // x is the point's share of the date range: with dates 1000 to 5000, date 2000 lands at a
        // quarter of the width. y is inverted because canvas y grows downward: with bounds 100 to
        // 200, value 150 gives half the height.
        values.forEachIndexed { index, point ->
            val at = Offset(
                size.width * (point.date - first).toFloat() / width.toFloat(),
                size.height * (1f - ((point.value - min) / span).toFloat()),
            )
            // The first point only moves the pen, and each later point adds a segment from the one
            // before.
            if (index == 0) path.moveTo(at.x, at.y) else path.lineTo(at.x, at.y)
        }
        // The 2 dp stroke is converted to pixels for the current density.
        drawPath(path, color, style = Stroke(width = 2.dp.toPx()))
    }
}

/**
 * Pinch and drag on a chart: [onZoom] gets the magnification and the pinch's place across the chart
 * (0..1), [onPan] the part of the visible window a drag moves it by (a drag right shows earlier points).
 */
fun Modifier.chartGestures(onZoom: (Double, Double) -> Unit, onPan: (Double) -> Unit): Modifier = pointerInput(Unit) {
    // Each gesture event gives the centroid, pan and zoom; rotation is ignored. A zero-width
    // layout returns before either callback runs.
    detectTransformGestures { centroid, pan, zoom, _ ->
        val width = size.width.toFloat().takeIf { it > 0f } ?: return@detectTransformGestures
        // A zoom of exactly 1 means no pinch in this event. The anchor is centroid.x over the
        // width, so a pinch at 270 px on a 1080 px chart gives 0.25.
        if (zoom != 1f) onZoom(zoom.toDouble(), (centroid.x / width).toDouble())
        // The pan is negated: a drag of 108 px to the right on a 1080 px chart sends -0.1.
        if (pan.x != 0f) onPan((-pan.x / width).toDouble())
    }
}
