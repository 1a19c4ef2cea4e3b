/*
 * ChainSettingsEvent carrying one URL, compared, hashed and printed by that URL alone. Two events
 * with equal URLs are therefore interchangeable as map keys or set members.
 */
package unnamed;

public final class SelectNode implements ChainSettingsEvent {
    public final String url;

    public SelectNode(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SelectNode) {
            SelectNode other = (SelectNode) object;
            if (this.url.equals(other.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoiner.join("SelectNode(url=", this.url, ")");
    }
}
