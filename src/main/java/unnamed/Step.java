/*
 * A unit of work; subclasses must implement onRun, and onStart does nothing unless overridden.
 */
package unnamed;

public abstract class Step {
    public void onStart() {
    }

    public abstract void onRun();
}
