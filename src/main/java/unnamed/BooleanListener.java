/*
 * A single-method callback that is handed one boolean value.
 */
package unnamed;

public interface BooleanListener {
    void onToggled(boolean enabled);
}
