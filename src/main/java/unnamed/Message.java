/*
 * Wraps a string as a displayable message; equality, hash code and string form all derive from
 * that text alone.
 */
package unnamed;

public final class Message implements Displayable {
    public final String text;

    public Message(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Message with equal text is equal; any other type, null included, is not.
        if (this != obj) {
            return (obj instanceof Message) && this.text.equals(((Message) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoiner.join("Message(text=", this.text, ")");
    }
}
