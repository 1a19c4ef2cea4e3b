package unnamed

import android.text.TextUtils
import uniffi.gemstone.GemFormattedNumber
import uniffi.gemstone.GemInfoAmount

/**
 * The values an info sheet's description names: each emphasized (bold markup, which the sheet's
 * text reads as HTML); an amount the core leaves out is empty (the markup and the fiat form are
 * ours: the first commit's formatter is not in the tree).
 */
object InfoTextFormatter {
    @JvmStatic
    fun emphasize(text: String): String = "<b>" + TextUtils.htmlEncode(text) + "</b>"

    @JvmStatic
    fun formatAmount(number: GemFormattedNumber?): String = number?.let { emphasize(AmountFormatter.formatAmount(it)) } ?: ""

    /** The amount needed, with its fiat value in parentheses when the core gives one. */
    @JvmStatic
    fun formatRequired(required: GemInfoAmount?): String = required?.let {
        emphasize(AmountFormatter.formatAmount(it.amount) + (it.fiat?.let { fiat -> " (" + AmountFormatter.formatAmount(fiat) + ")" } ?: ""))
    } ?: ""
}
