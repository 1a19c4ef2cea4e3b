package unnamed;

/**
 * Base of the SVG document's element nodes (AndroidSVG's SvgElement role): BaseNode, the element
 * that holds child nodes and the conditional-processing sets, extends it. No caller in the tree
 * reads a member of it, so it declares none.
 */
public abstract class NodeBase {
}
