/*
 * Modifier element whose create builds a ContentContainer holding the content lambda and one
 * attached CallbackNode; update only swaps the lambda on the existing container.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ContentNodeElement(
    private val content: (Any?, Any?) -> Any?,
) : ModifierNodeElement<ContentContainer>() {

    override fun create(): ContentContainer {
        val container = ContentContainer()
        container.content = content
        container.addNode(
            CallbackNode().apply {
                factory = ElementFactory(container, 3)
            },
        )
        return container
    }

    override fun update(node: ContentContainer) {
        node.content = content
    }

    override fun hashCode(): Int = content.hashCode()

    /**
     * Lambda identity decides equality, so a new lambda instance triggers update.
     */
    override fun equals(other: Any?) = other is ContentNodeElement && content === other.content
}
