/*
 * An empty abstract subclass of ContentBase that adds no members or behaviour.
 */
package unnamed;

public abstract class ContentSubscriptionBase extends ContentBase {
}
