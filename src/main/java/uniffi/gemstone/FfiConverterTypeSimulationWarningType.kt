package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationWarningType : FfiConverterRustBuffer<SimulationWarningType> {
    override fun read(buf: ByteBuffer): SimulationWarningType {
        // Tags 1 to 7 match the numbers write uses per variant; any other value, including 0,
        // throws after the 4-byte tag is already consumed.
        return when (buf.getInt()) {
            // TokenApproval and PermitApproval (tag 5) share the same payload layout; only the tag
            // tells them apart.
            1 -> SimulationWarningType.TokenApproval(
                FfiConverterTypeSimulationWarningApproval.read(buf),
            )
            // Tags 2, 3 and 7 carry no payload, so nothing more is read.
            2 -> SimulationWarningType.SuspiciousSpender
            3 -> SimulationWarningType.ExternallyOwnedSpender
            4 -> SimulationWarningType.NftCollectionApproval(
                FfiConverterString.read(buf),
            )
            5 -> SimulationWarningType.PermitApproval(
                FfiConverterTypeSimulationWarningApproval.read(buf),
            )
            // PermitBatchApproval holds only an optional amount, with no asset id.
            6 -> SimulationWarningType.PermitBatchApproval(
                FfiConverterOptionalTypeGemBigInt.read(buf),
            )
            7 -> SimulationWarningType.ValidationError
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: SuspiciousSpender needs just the 4-byte tag, while NftCollectionApproval needs 4
     * plus the encoded size of its string.
     */
    override fun allocationSize(value: SimulationWarningType) = when(value) {
        is SimulationWarningType.TokenApproval -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeSimulationWarningApproval.allocationSize(value.v1)
            )
        }
        is SimulationWarningType.SuspiciousSpender -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SimulationWarningType.ExternallyOwnedSpender -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SimulationWarningType.NftCollectionApproval -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
        is SimulationWarningType.PermitApproval -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeSimulationWarningApproval.allocationSize(value.v1)
            )
        }
        is SimulationWarningType.PermitBatchApproval -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalTypeGemBigInt.allocationSize(value.v1)
            )
        }
        is SimulationWarningType.ValidationError -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }


    override fun write(value: SimulationWarningType, buf: ByteBuffer) {
        when(value) {
            is SimulationWarningType.TokenApproval -> {
                // The tag goes first so read can pick the variant before decoding its payload;
                // this number must equal the one read maps to this variant.
                buf.putInt(1)
                FfiConverterTypeSimulationWarningApproval.write(value.v1, buf)
                Unit
            }
            is SimulationWarningType.SuspiciousSpender -> {
                buf.putInt(2)
                Unit
            }
            is SimulationWarningType.ExternallyOwnedSpender -> {
                buf.putInt(3)
                Unit
            }
            is SimulationWarningType.NftCollectionApproval -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is SimulationWarningType.PermitApproval -> {
                buf.putInt(5)
                FfiConverterTypeSimulationWarningApproval.write(value.v1, buf)
                Unit
            }
            is SimulationWarningType.PermitBatchApproval -> {
                buf.putInt(6)
                FfiConverterOptionalTypeGemBigInt.write(value.v1, buf)
                Unit
            }
            is SimulationWarningType.ValidationError -> {
                buf.putInt(7)
                Unit
            }
        }
    }


}
