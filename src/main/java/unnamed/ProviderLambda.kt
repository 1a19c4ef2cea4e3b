package unnamed

/**
 * The recipient section's scan actions (RecipientFieldContent: `new ProviderLambda(onScan, (byte)
 * 5|6)`, kinds 5 and 6 of a merged class whose other kinds are in no file): each hands the field
 * the scanned code goes into to the section's scan callback.
 */
class ProviderLambda(private val onScan: Function1<Any?, Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            5 -> onScan(RecipientScanField.Address)
            6 -> onScan(RecipientScanField.Memo)
            else -> throw IllegalStateException("ProviderLambda kind $kind")
        }
    }
}

/** The recipient field a scanned code goes into. */
enum class RecipientScanField { Address, Memo }
