/*
 * The three signs an amount can carry: none, incoming or outgoing.
 */
package uniffi.gemstone

enum class GemAmountSign {

    NONE, 
    INCOMING, 
    OUTGOING;
    companion object
}
