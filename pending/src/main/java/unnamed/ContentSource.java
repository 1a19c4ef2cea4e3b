package unnamed;

/**
 * Pairs an input and an output for one piece of content.
 */
public interface ContentSource {
    ContentInput getInput();

    ContentOutput getOutput();
}
