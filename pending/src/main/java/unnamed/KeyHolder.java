/*
 * Gives each KeyHolder its own LocalStore, created with the byte 28.
 */
package unnamed;

public final class KeyHolder {
    public final LocalStore key = new LocalStore((byte) 28);
}
