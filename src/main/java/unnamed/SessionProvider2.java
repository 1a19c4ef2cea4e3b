/*
 * Interface with a single accessor that returns a TextTransformNode.
 */
package unnamed;

public interface SessionProvider2 {
    TextTransformNode getConfig();
}
