/*
 * Two invite actions; values() lists creating a code before sharing.
 */
package uniffi.gemstone

enum class GemRewardsInviteAction {

    CREATE_CODE,

    SHARE;

    companion object
}
