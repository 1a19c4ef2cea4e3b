/*
 * Encodes GemChainSettingsSection as a 4-byte Int tag followed by its rows. Tag 1 is Nodes with a
 * sequence of node rows, and tag 2 is Explorers with a sequence of explorer rows. The tags and
 * field order in read, write and allocationSize must stay in step.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger

public object FfiConverterTypeGemChainSettingsSection: FfiConverterRustBuffer<GemChainSettingsSection> {
    override fun read(buf: ByteBuffer): GemChainSettingsSection =
        when(buf.getInt()) {
            1 -> GemChainSettingsSection.Nodes(
                FfiConverterSequenceTypeGemNodeRow.read(buf),
                )

            2 -> GemChainSettingsSection.Explorers(
                FfiConverterSequenceTypeGemExplorerRow.read(buf),
                )

            // An unexpected type code was read
            else -> Logger.fail("invalid enum value, something is very wrong!!")
        }

    /**
     * The size is the row sequence's size plus 4 bytes for the Int tag.
     */
    override fun allocationSize(value: GemChainSettingsSection) =
        when(value) {
            is GemChainSettingsSection.Nodes -> {
                (
                    FfiConverterSequenceTypeGemNodeRow.allocationSize(value.rows)
                )
            }
            is GemChainSettingsSection.Explorers -> {
                (
                    FfiConverterSequenceTypeGemExplorerRow.allocationSize(value.rows)
                )
            }
        }.let {
            (4UL + it)
        }

    override fun write(value: GemChainSettingsSection, buf: ByteBuffer) {
        when(value) {
            is GemChainSettingsSection.Nodes -> {
                // This tag must match the one that read maps back to Nodes.
                buf.putInt(1)
                FfiConverterSequenceTypeGemNodeRow.write(value.rows, buf)
                Unit
            }
            is GemChainSettingsSection.Explorers -> {
                buf.putInt(2)
                FfiConverterSequenceTypeGemExplorerRow.write(value.rows, buf)
                Unit
            }
        }.let { /*this makes the `when` an expression, which ensures it is exhaustive*/ }
    }
}
