/*
 * Three fixed intro entries; values() returns them in the declared order.
 */
package uniffi.gemstone

enum class GemRewardsIntroItem {

    INVITE_FRIENDS,

    EARN_POINTS,

    GET_REWARDS;

    companion object
}
