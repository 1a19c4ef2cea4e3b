package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

public object FfiConverterTypeGemCollectibleSection : FfiConverterRustBuffer<GemCollectibleSection> {
    override fun read(buf: ByteBuffer): GemCollectibleSection {
        // A 4-byte variant tag comes before the payload: 1 Status, 2 Info, 3 Attributes, 4 Links.
        // These numbers must match the ones write emits.
        return when(buf.getInt()) {
            1 -> GemCollectibleSection.Status(
                FfiConverterTypeVerificationStatus.read(buf),
            )
            2 -> GemCollectibleSection.Info(
                FfiConverterSequenceTypeGemListRow.read(buf),
            )
            3 -> GemCollectibleSection.Attributes(
                FfiConverterSequenceTypeGemCollectibleAttribute.read(buf),
            )
            4 -> GemCollectibleSection.Links(
                FfiConverterSequenceTypeGemSocialLink.read(buf),
            )
            else -> {
                // Any other tag, including 0, is not a valid section, and nothing after the tag is
                // read.
                Fail.raise("invalid enum value, something is very wrong!!")
                // This gives the branch no value, so the when still types as
                // GemCollectibleSection.
                throw RuntimeException("Unreachable")
            }
        }
    }

    /**
     * Every variant adds 4 bytes for its tag. For example, a Links value takes 4 bytes plus
     * whatever its sequence of links encodes to.
     */
    override fun allocationSize(value: GemCollectibleSection) = when(value) {
        is GemCollectibleSection.Status -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
            FfiConverterTypeVerificationStatus.allocationSize(value.`status`)
        )
        is GemCollectibleSection.Info -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
            FfiConverterSequenceTypeGemListRow.allocationSize(value.`rows`)
        )
        is GemCollectibleSection.Attributes -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
            FfiConverterSequenceTypeGemCollectibleAttribute.allocationSize(value.`attributes`)
        )
        is GemCollectibleSection.Links -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
            FfiConverterSequenceTypeGemSocialLink.allocationSize(value.`links`)
        )
    }

    override fun write(value: GemCollectibleSection, buf: ByteBuffer) {
        // The tag is written first so read can pick the variant before decoding its fields.
        when(value) {
            is GemCollectibleSection.Status -> {
                buf.putInt(1)
                FfiConverterTypeVerificationStatus.write(value.`status`, buf)
                Unit
            }
            is GemCollectibleSection.Info -> {
                buf.putInt(2)
                FfiConverterSequenceTypeGemListRow.write(value.`rows`, buf)
                Unit
            }
            is GemCollectibleSection.Attributes -> {
                buf.putInt(3)
                FfiConverterSequenceTypeGemCollectibleAttribute.write(value.`attributes`, buf)
                Unit
            }
            is GemCollectibleSection.Links -> {
                buf.putInt(4)
                FfiConverterSequenceTypeGemSocialLink.write(value.`links`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
