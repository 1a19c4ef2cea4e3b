/*
 * Handles optional Permit2ApprovalData by writing a 0 or 1 presence byte and, when present, the
 * data through FfiConverterTypePermit2ApprovalData; read mirrors this.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePermit2ApprovalData: FfiConverterRustBuffer<Permit2ApprovalData?> {
    override fun read(buf: ByteBuffer): Permit2ApprovalData? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePermit2ApprovalData.read(buf)
    }

    override fun allocationSize(value: Permit2ApprovalData?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The result counts the tag byte as well: 100 bytes of approval data become 101.
            return 1UL + FfiConverterTypePermit2ApprovalData.allocationSize(value)
        }
    }

    override fun write(value: Permit2ApprovalData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePermit2ApprovalData.write(value, buf)
        }
    }
}
