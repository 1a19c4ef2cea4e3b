/*
 * Converts a BlockExplorerLink to and from a byte buffer as two strings, name then link. read,
 * write and allocationSize must all keep this order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBlockExplorerLink: FfiConverterRustBuffer<BlockExplorerLink> {
    override fun read(buf: ByteBuffer): BlockExplorerLink {
        return BlockExplorerLink(
            name = FfiConverterString.read(buf),
            link = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: BlockExplorerLink) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.link)
    )

    /**
     * The name must be written first, because read takes the first string back as the name.
     */
    override fun write(value: BlockExplorerLink, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.link, buf)
    }
}
