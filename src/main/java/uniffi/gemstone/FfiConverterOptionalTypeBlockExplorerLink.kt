/*
 * Maps a nullable BlockExplorerLink onto a buffer as one presence byte, then the link's own
 * encoding when non-null; reading checks that byte and returns null without consuming anything
 * more.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeBlockExplorerLink: FfiConverterRustBuffer<BlockExplorerLink?> {
    override fun read(buf: ByteBuffer): BlockExplorerLink? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBlockExplorerLink.read(buf)
    }

    override fun allocationSize(value: BlockExplorerLink?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeBlockExplorerLink.allocationSize(value)
        }
    }

    override fun write(value: BlockExplorerLink?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing 1 here lets read hand the remaining bytes to the inner converter.
            buf.put(1)
            FfiConverterTypeBlockExplorerLink.write(value, buf)
        }
    }
}
