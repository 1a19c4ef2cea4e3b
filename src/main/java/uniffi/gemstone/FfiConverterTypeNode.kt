/*
 * Serializes a Node as its url string, its status enum and its integer priority, in that order.
 * read rebuilds the Node from positional arguments, so read, allocationSize and write must keep
 * this same sequence.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeNode: FfiConverterRustBuffer<Node> {
    override fun read(buf: ByteBuffer): Node {
        return Node(
            FfiConverterString.read(buf),
            FfiConverterTypeNodeState.read(buf),
            FfiConverterInt.read(buf),
        )
    }

    override fun allocationSize(value: Node) = (
            FfiConverterString.allocationSize(value.url) +
            FfiConverterTypeNodeState.allocationSize(value.status) +
            FfiConverterInt.allocationSize(value.priority)
    )

    override fun write(value: Node, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterTypeNodeState.write(value.status, buf)
        FfiConverterInt.write(value.priority, buf)
    }
}
