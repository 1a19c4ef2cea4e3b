/*
 * Abstract subclass of PromptBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPrompt extends PromptBase {
}
