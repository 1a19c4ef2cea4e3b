package unnamed;

/** String templates with float parts, as the compiled toString methods build them. */
public final class FloatText {
    private FloatText() {
    }

    public static String concat(String a, float b, String c, float d, String e) {
        return a + b + c + d + e;
    }
}
