/*
 * Encodes a GemCollectibleSectionGroup as its section title followed by its section, each handled
 * by its own converter. read, allocationSize and write keep this order, so a title converter that
 * reads too few or too many bytes would shift where the section's variant tag is read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCollectibleSectionGroup: FfiConverterRustBuffer<GemCollectibleSectionGroup> {
    override fun read(buf: ByteBuffer): GemCollectibleSectionGroup {
        return GemCollectibleSectionGroup(
            FfiConverterTypeGemListSectionTitle.read(buf),
            FfiConverterTypeGemCollectibleSection.read(buf),
        )
    }

    override fun allocationSize(value: GemCollectibleSectionGroup) = (
            FfiConverterTypeGemListSectionTitle.allocationSize(value.`title`) +
            FfiConverterTypeGemCollectibleSection.allocationSize(value.`section`)
    )

    override fun write(value: GemCollectibleSectionGroup, buf: ByteBuffer) {
        FfiConverterTypeGemListSectionTitle.write(value.`title`, buf)
        FfiConverterTypeGemCollectibleSection.write(value.`section`, buf)
    }
}
