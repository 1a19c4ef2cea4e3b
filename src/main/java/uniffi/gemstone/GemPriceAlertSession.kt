/*
 * Holds the immutable state of one price-alert editing session and computes every change in native
 * code. Each method lowers the whole session with FfiConverterTypeGemPriceAlertSession, runs a
 * native function inside uniffiRustCall and lifts the result back. No method alters this instance,
 * so callers must keep the copy that each on-method returns. alert and viewState derive their
 * output from the current session. A typical flow creates the session through the service, feeds
 * it edits through the on-methods, then reads alert or viewState from the latest copy.
 */
package uniffi.gemstone

data class GemPriceAlertSession(
    val assetId: String,
    val currency: Currency,
    val notificationType: PriceAlertNotificationType,
    val selectedDirection: PriceAlertDirection,
    val input: Double?,
    val currentPrice: Double?,
    val priceChange: Double?,
    val isSaving: Boolean,
    val format: GemNumberFormat
) {
    /**
     * Returns null when the native side lifts an empty optional for the current state. The rules
     * for that are not in this class, so check null before saving.
     */
    fun `alert`(): PriceAlert? {
        return FfiConverterOptionalTypePriceAlert.lift(uniffiRustCall { _status: UniffiRustCallStatus ->
                    UniffiLib.uniffi_gemstone_fn_method_gempricealertsession_alert(
                        FfiConverterTypeGemPriceAlertSession.lower(this), _status
                    )
                }
            )
    }

    /**
     * The same pattern as the other on-methods: lower this session and the new direction, then
     * lift the session that comes back.
     */
    fun `onDirection`(`selectedDirection`: PriceAlertDirection): GemPriceAlertSession {
        return FfiConverterTypeGemPriceAlertSession.lift(uniffiRustCall { _status: UniffiRustCallStatus ->
                    UniffiLib.uniffi_gemstone_fn_method_gempricealertsession_on_direction(
                        FfiConverterTypeGemPriceAlertSession.lower(this),
                        FfiConverterTypePriceAlertDirection.lower(`selectedDirection`), _status
                    )
                }
            )
    }

    /**
     * A null input is lowered as an absent optional, so the native side receives no value rather
     * than zero.
     */
    fun `onInput`(`input`: Double?): GemPriceAlertSession {
        return FfiConverterTypeGemPriceAlertSession.lift(uniffiRustCall { _status: UniffiRustCallStatus ->
                    UniffiLib.uniffi_gemstone_fn_method_gempricealertsession_on_input(
                        FfiConverterTypeGemPriceAlertSession.lower(this),
                        FfiConverterOptionalDouble.lower(`input`), _status
                    )
                }
            )
    }

    /**
     * Both values are lowered as separate optionals, so either one can be absent independently,
     * for example a known price with no change.
     */
    fun `onPrice`(`currentPrice`: Double?, `priceChange`: Double?): GemPriceAlertSession {
        return FfiConverterTypeGemPriceAlertSession.lift(uniffiRustCall { _status: UniffiRustCallStatus ->
                    UniffiLib.uniffi_gemstone_fn_method_gempricealertsession_on_price(
                        FfiConverterTypeGemPriceAlertSession.lower(this),
                        FfiConverterOptionalDouble.lower(`currentPrice`),
                        FfiConverterOptionalDouble.lower(`priceChange`), _status
                    )
                }
            )
    }

    /**
     * Only the saving flag is sent with the session, and the returned copy carries the updated
     * value.
     */
    fun `onSaving`(`isSaving`: Boolean): GemPriceAlertSession {
        return FfiConverterTypeGemPriceAlertSession.lift(uniffiRustCall { _status: UniffiRustCallStatus ->
                    UniffiLib.uniffi_gemstone_fn_method_gempricealertsession_on_saving(
                        FfiConverterTypeGemPriceAlertSession.lower(this),
                        FfiConverterBoolean.lower(`isSaving`), _status
                    )
                }
            )
    }

    fun `onType`(`notificationType`: PriceAlertNotificationType): GemPriceAlertSession {
        return FfiConverterTypeGemPriceAlertSession.lift(uniffiRustCall { _status: UniffiRustCallStatus ->
                    UniffiLib.uniffi_gemstone_fn_method_gempricealertsession_on_type(
                        FfiConverterTypeGemPriceAlertSession.lower(this),
                        FfiConverterTypePriceAlertNotificationType.lower(`notificationType`), _status
                    )
                }
            )
    }

    /**
     * The whole session, format included, is lowered on every call, and nothing is cached on this
     * side.
     */
    fun `viewState`(): GemPriceAlertViewState {
        return FfiConverterTypeGemPriceAlertViewState.lift(uniffiRustCall { _status: UniffiRustCallStatus ->
                    UniffiLib.uniffi_gemstone_fn_method_gempricealertsession_view_state(
                        FfiConverterTypeGemPriceAlertSession.lower(this), _status
                    )
                }
            )
    }

    companion object
}
