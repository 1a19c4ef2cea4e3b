/*
 * Handles nullable ApprovalData by writing a presence byte and, for a present value, the encoding
 * from FfiConverterTypeApprovalData. Read undoes write in the same order and returns null without
 * reading further when the tag is 0.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeApprovalData: FfiConverterRustBuffer<ApprovalData?> {
    override fun read(buf: ByteBuffer): ApprovalData? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeApprovalData.read(buf)
    }

    override fun allocationSize(value: ApprovalData?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeApprovalData.allocationSize(value)
        }
    }

    override fun write(value: ApprovalData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeApprovalData.write(value, buf)
        }
    }
}
