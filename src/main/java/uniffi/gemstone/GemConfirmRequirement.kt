package uniffi.gemstone

/**
    Required, available and missing amounts. */
    data class GemConfirmRequirement (
        /**
 * Amount required.
 */
        val `required`: GemFormattedNumber, 
        /**
 * Amount available.
 */
        val `available`: GemFormattedNumber, 
        /**
 * Missing amount.
 */
        val `shortfall`: GemFormattedNumber
    ) {
        /**
         * All three amounts are already formatted, so they are meant for display rather than
         * arithmetic.
         */
        companion object
    }
