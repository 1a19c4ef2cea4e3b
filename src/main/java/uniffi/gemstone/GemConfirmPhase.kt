/*
 * Lists four confirm-screen phases; each ordinal follows declaration order, LOADING being 0.
 */
package uniffi.gemstone

/**
    Confirm-screen load phase. */
    enum class GemConfirmPhase {
        LOADING, 
        READY, 
        CONFIRMING, 
        FAILED;
        companion object
    }
