/*
 * Toast value holding text and an int icon, which is 0 when built from text alone; equality,
 * hashing and printing are based on the text only.
 */
package unnamed;

public final class ToastMessage implements ToastMessageType {
    public final String text;
    public final int icon;

    public ToastMessage(String str) {
        this.text = str;
        this.icon = 0;
    }

    /** A toast with an icon (a drawable resource) before its text. */
    public ToastMessage(String str, int icon) {
        this.text = str;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        // Two toasts with the same text but different icons are equal, which keeps equals
        // consistent with hashCode.
        if (this != other) {
            label22: {
                if (other instanceof ToastMessage) {
                    ToastMessage otherToast = (ToastMessage)other;
                    if (this.text.equals(otherToast.text)) {
                        break label22;
                    }
                }

                isEqual = false;
                return isEqual;
            }
        }

        isEqual = true;
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Prints only the text, e.g. Toast(text=Saved), even when an icon is set.
        return TextJoiner.concat("Toast(text=", this.text, ")");
    }
}
