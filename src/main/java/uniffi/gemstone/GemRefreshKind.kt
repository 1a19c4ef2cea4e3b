/*
 * Four fixed refresh categories; ordinals and values() follow the declared order.
 */
package uniffi.gemstone

enum class GemRefreshKind {

    MARKET,

    WALLET,

    CHART,

    CONFIRM;

    companion object
}
