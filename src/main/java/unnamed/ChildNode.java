package unnamed;

/**
 * An object that can stand in a TreeNode's children (an SVG element or text run); BaseNode.accept
 * appends it to the node's child list.
 */
public interface ChildNode {
}
