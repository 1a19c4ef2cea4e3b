package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import uniffi.gemstone.GemCandleTooltip
import uniffi.gemstone.GemCandleTooltipCell

/** Composables the first commit calls under this (R8-merged) name. */
object CameraLog {
    /**
     * The touched candle's tooltip over the chart, one line: its prices (open, high, low, close), then,
     * when [showSummary], its summary cells (change, volume); at the top end of the chart's box when
     * [atEnd] (the candle is on the left half), else at the top start, so it does not hide the candle.
     */
    @Composable
    @JvmStatic
    fun candleTooltip(scope: BoxScope, atEnd: Boolean, tooltip: GemCandleTooltip, showSummary: Boolean) {
        with(scope) {
            Column(
                Modifier.align(if (atEnd) Alignment.TopEnd else Alignment.TopStart)
                    .background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.small)
                    .padding(8.dp)
                    .testTag("candle_tooltip"),
            ) {
                Text(
                    (tooltip.prices + if (showSummary) tooltip.summary else emptyList()).joinToString("  ", transform = ::cellText),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    private fun cellText(cell: GemCandleTooltipCell): String = PromptMapper.words(cell.row.name) + " " + AmountFormatter.formatAmount(cell.value)
}
