package unnamed;

/**
 * Something that can be shown to the user, such as a Message with its text.
 */
public interface Displayable {
}
