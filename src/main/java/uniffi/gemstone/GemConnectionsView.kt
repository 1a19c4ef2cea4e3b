/*
 * Holds an immutable view of connection sections, a list phase and a docs URL string. equals
 * compares the three fields in declaration order and toString prints them all. The empty companion
 * only gives extensions an anchor.
 */
package uniffi.gemstone

data class GemConnectionsView (
    val `sections`: List<GemConnectionSection>, 
    val `phase`: GemListPhase, 
    val `docsUrl`: kotlin.String
) {
    
    override fun toString(): String {
        return "GemConnectionsView(" +
        "sections=${ `sections` }, " +
        "phase=${ `phase` }, " +
        "docsUrl=${ `docsUrl` }" +
        ")"
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GemConnectionsView) return false
        if (this.`sections` != other.`sections`) {
            return false
        }
        if (this.`phase` != other.`phase`) {
            return false
        }
        if (this.`docsUrl` != other.`docsUrl`) {
            return false
        }
        return true
    }
    
    
    companion object
    
}
