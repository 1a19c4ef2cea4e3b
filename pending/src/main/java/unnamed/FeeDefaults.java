/*
 * Exposes uf7.a through the interface constant Instance.
 */
package unnamed;

public interface FeeDefaults {
    uf7 Instance = uf7.a;
}
