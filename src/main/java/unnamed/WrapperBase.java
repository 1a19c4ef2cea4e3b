/*
 * A base class holding one Backend as its delegate, fixed at construction.
 */
package unnamed;

public abstract class WrapperBase {
    public final Backend delegate;

    public WrapperBase(Backend backend) {
        this.delegate = backend;
    }
}
