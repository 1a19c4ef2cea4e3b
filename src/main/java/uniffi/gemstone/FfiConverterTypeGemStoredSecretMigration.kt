/*
 * Serializes GemStoredSecretMigration into a byte buffer as a keystoreId string followed by a
 * secret kind, and reads the same two fields back in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStoredSecretMigration: FfiConverterRustBuffer<GemStoredSecretMigration> {
    override fun read(buf: ByteBuffer): GemStoredSecretMigration {
        return GemStoredSecretMigration(
            FfiConverterString.read(
                buf
            ),
            FfiConverterTypeGemSecretKind.read(
                buf
            ),
        )
    }

    /**
     * The size is the string's encoded size plus the kind's, matching what write puts out.
     */
    override fun allocationSize(value: GemStoredSecretMigration) = (
            FfiConverterString.allocationSize(value.keystoreId) +
                    FfiConverterTypeGemSecretKind.allocationSize(value.kind)
            )

    override fun write(value: GemStoredSecretMigration, buf: ByteBuffer) {
        FfiConverterString.write(value.keystoreId, buf)
        FfiConverterTypeGemSecretKind.write(value.kind, buf)
    }
}
