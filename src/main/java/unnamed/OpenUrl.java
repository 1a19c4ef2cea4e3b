/*
 * App action that carries one URL string; equality, hashing and the OpenUrl(url=...) text all
 * depend only on that string.
 */
package unnamed;

public final class OpenUrl implements AppAction {
    public final String url;
    
    public OpenUrl(String url) {
        // A null url throws NullPointerException here, so the hashCode and equals calls can rely
        // on it being non-null.
        url.getClass();
        this.url = url;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenUrl)) {
            return false;
        }
        OpenUrl that = (OpenUrl)other;
        if (Objects2.s(this.url, that.url)) {
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }
    
    @Override
    public final String toString() {
        return TextJoiner.p("OpenUrl(url=", this.url, ")");
    }
}
