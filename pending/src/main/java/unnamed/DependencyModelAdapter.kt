/*
 * Wraps a DependencyModules value for DependencyModelNode instances: createNode gives a new node
 * the modules, and bindNode hands them to an existing node and then invalidates it.
 */
package unnamed

public class DependencyModelAdapter(
  val modules: DependencyModules,
) : ModelAdapter() {
  
  override fun createNode(): ModelNode =
    DependencyModelNode().apply {
      modules = this@DependencyModelAdapter.modules
    }
  
  override fun bindNode(modelNode: ModelNode) {
    modelNode as DependencyModelNode
    
    modelNode.modules = modules
    NodeInvalidator.invalidate(modelNode)
  }
  
  /**
   * Equality compares modules by identity, so adapters over equal but distinct modules objects
   * differ.
   */
  override fun equals(other: Any?): Boolean =
    other is DependencyModelAdapter &&
    modules === other.modules
  
  override fun hashCode(): Int = modules.hashCode()
}
