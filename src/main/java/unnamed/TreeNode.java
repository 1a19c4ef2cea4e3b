/*
 * Visitable tree node that lists its children and accepts a ChildNode visitor.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
    void accept(ChildNode visitor) throws TreeException;

    List getChildren();
}
