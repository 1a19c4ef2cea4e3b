/*
 * Abstract ValueSource base holding one shared MediaHelper, DEFAULT, built with byte 16.
 */
package unnamed;

public abstract class ProviderDefaults implements ValueSource {
    public static final MediaHelper DEFAULT = new MediaHelper((byte) 16);
}
