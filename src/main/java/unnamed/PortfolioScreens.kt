/*
 * PortfolioScreens.portfolio runs PortfolioScreen inside the given composer with no back action.
 * PortfolioScreen collects the view model's session, perpetual flag, view and chart flows as
 * state, so each new value recomposes it. The session picks the title and the selected chips, the
 * view decides whether the chart-type chips show and supplies the statistics rows, and the chart
 * flow fills the header and chart area. Chip taps and refresh call view model setters, while chart
 * gestures write to the session flow directly.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.flow.update
import androidx.compose.ui.unit.dp
import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemListSectionFooter
import uniffi.gemstone.GemListSectionTitle
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.PortfolioChartType
import uniffi.gemstone.PortfolioType

/** The portfolio screen as the compiled code calls it (content lambda kind 17). */
object PortfolioScreens {
    /**
     * Runs the screen through ComposeCalls.run with onBack null.
     */
    @JvmStatic
    fun portfolio(viewModel: PortfolioViewModel, composer: Composer, changed: Int) {
        ComposeCalls.run(composer) { PortfolioScreen(viewModel, null) }
    }
}

/**
 * The wallet's portfolio: the type selector (assets or perpetuals) when the wallet has perpetuals,
 * value/PnL and the periods, the chart of the selected load and its statistics.
 */
@Composable
fun PortfolioScreen(viewModel: PortfolioViewModel, onBack: (() -> Unit)?) {
    val context = LocalContext.current
    val session by viewModel.sessionState.collectAsState()
    val showPerpetuals by viewModel.showPerpetuals.collectAsState()
    val view by viewModel.viewState.collectAsState()
    // This is an exhaustive when over the enum, so a new PortfolioType must get a title here or
    // the code stops compiling.
    val title = when (session.portfolioType) {
        PortfolioType.WALLET -> context.getString(R.string.wallet_portfolio_title)
        PortfolioType.PERPETUALS -> context.getString(R.string.perpetuals_title)
    }
    // The scaffold's loading flag follows session.isRefreshing, and the Refresh action only calls
    // viewModel.onRefresh.
    ListComposables.scaffold(
        title = title,
        onBack = onBack,
        loading = session.isRefreshing,
        actions = { TextButton(onClick = { viewModel.onRefresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // When showPerpetuals is false the type selector is hidden, but session.portfolioType
            // still picks the title.
            if (showPerpetuals) {
                Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per PortfolioType entry: WALLET uses the wallet title and any other
                    // type uses the perpetuals title, the same as the screen title.
                    PortfolioType.entries.forEach { type ->
                        FilterChip(
                            selected = type == session.portfolioType,
                            onClick = { viewModel.setType(type) },
                            label = {
                                Text(context.getString(if (type == PortfolioType.WALLET) R.string.wallet_portfolio_title else R.string.perpetuals_title))
                            },
                        )
                    }
                }
            }
            // value/PnL only when the loaded data has both charts
            if (view?.showsChartTypePicker == true) Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Any chart type other than VALUE is labelled as PnL.
                PortfolioChartType.entries.forEach { chartType ->
                    FilterChip(
                        selected = chartType == session.chartType,
                        onClick = { viewModel.setChartType(chartType) },
                        label = { Text(context.getString(if (chartType == PortfolioChartType.VALUE) R.string.perpetual_value else R.string.perpetual_pnl)) },
                    )
                }
            }
            // chart may be null before its first value, and the area below treats null like
            // loading.
            val chart by viewModel.chart.collectAsState()
            (chart?.state as? ChartData)?.chart?.header?.let { header ->
                Column(Modifier.padding(horizontal = 16.dp)) {
                    // The header needs a ChartData state with a non-null header; the change line
                    // is added only when header.change is non-null.
                    Text(AmountFormatter.formatAmount(header.value), style = MaterialTheme.typography.headlineMedium)
                    header.change?.let { Text(AmountFormatter.formatAmount(it), style = MaterialTheme.typography.bodyMedium) }
                }
            }
            // The fixed 220dp height keeps the rows below in place while the spinner, error and
            // chart swap.
            Column(Modifier.fillMaxWidth().height(220.dp).padding(16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // Zoom and pan go through MutableStateFlow.update on sessionState with onZoom and
                // onPan, not through view model setters; update retries the transform until its
                // compare-and-set succeeds.
                when (val state = chart?.state) {
                    ChartLoading, null -> CircularProgressIndicator()
                    is ChartError -> Text(state.message, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("chart_error"))
                    is ChartData -> PriceChart(state.chart, Modifier.chartGestures(
                        { magnification, anchor -> viewModel.sessionState.update { it.onZoom(magnification, anchor) } },
                        { fraction -> viewModel.sessionState.update { it.onPan(fraction) } },
                    ))
                    // An empty chart and a candle chart state draw nothing here, so the area stays
                    // blank at its height.
                    ChartEmpty, is ChartLoaded -> Unit
                }
            }
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Period chips come from session.periods, each labelled by PromptMapper.words
                // applied to the enum name.
                session.periods.forEach { period ->
                    FilterChip(selected = period == session.period, onClick = { viewModel.setPeriod(period) }, label = { Text(PromptMapper.words(period.name)) })
                }
            }
            // the statistics rows the portfolio session formats (amounts in the currency, percents)
            ListSections(listOf(GemListSection(GemListSectionTitle.NONE, GemListSectionFooter.NONE, view?.statistics.orEmpty())), Modifier.fillMaxSize())
        }
    }
}
