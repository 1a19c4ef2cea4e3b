/*
 * Reads and writes SupportMessageDisplayContent as its text followed by its sequence of links,
 * each handled by the matching converter. Because the layout is positional, read, allocationSize
 * and write must all keep text first and links second.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSupportMessageDisplayContent: FfiConverterRustBuffer<SupportMessageDisplayContent> {
    override fun read(buf: ByteBuffer): SupportMessageDisplayContent {
        return SupportMessageDisplayContent(
            text = FfiConverterString.read(buf),
            links = FfiConverterSequenceTypeSupportMessageLink.read(buf),
        )
    }

    override fun allocationSize(value: SupportMessageDisplayContent) = (
            FfiConverterString.allocationSize(value.text) +
            FfiConverterSequenceTypeSupportMessageLink.allocationSize(value.links)
    )

    /**
     * Writes exactly the bytes that allocationSize counted, in the order read expects them.
     */
    override fun write(value: SupportMessageDisplayContent, buf: ByteBuffer) {
            FfiConverterString.write(value.text, buf)
            FfiConverterSequenceTypeSupportMessageLink.write(value.links, buf)
    }
}
