package unnamed;

/**
 * Raised while building the SVG tree, when a child cannot be added to its TreeNode.
 */
public class TreeException extends Exception {
    public TreeException(String message) {
        super(message);
    }
}
