/*
 * Declares three void, no-argument hooks named begin, end and reset.
 */
package unnamed;

public interface Callbacks {

    void begin();

    void end();

    void reset();
}
