/*
 * Abstract TypeElement in which only withFlag must be implemented. Unless overridden, withListener
 * and withOptions ignore their argument and return this.
 */
package unnamed;

public abstract class Transition extends TypeElement {

    public abstract Transition withFlag(boolean flag);

    public Transition withListener(TransitionListener l) {
        return this;
    }

    public Transition withOptions(TypeArgs typeArgs) {
        return this;
    }

    @Override
    public final Transition asTransition() {
        return this;
    }
}
