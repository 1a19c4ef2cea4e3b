/*
 * Abstract base that adds nothing to StateBase for its subclasses.
 */
package unnamed;

public abstract class AppBaseState extends StateBase {
}
