/*
 * Converts a closing-position record of three doubles to and from a ByteBuffer; allocationSize
 * adds up the field sizes so a buffer can be sized before write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePerpetualClosingPosition : FfiConverterRustBuffer<PerpetualClosingPosition> {
    override fun read(buf: ByteBuffer): PerpetualClosingPosition {
        // Arguments are positional: pnl, entry price, then initial margin, the same order write
        // uses.
        return PerpetualClosingPosition(
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualClosingPosition) = (
            FfiConverterDouble.allocationSize(value.pnl)
                    + FfiConverterDouble.allocationSize(value.entryPrice)
                    + FfiConverterDouble.allocationSize(value.initialMargin)
            )

    override fun write(value: PerpetualClosingPosition, buf: ByteBuffer) {
        FfiConverterDouble.write(value.pnl, buf)
        FfiConverterDouble.write(value.entryPrice, buf)
        FfiConverterDouble.write(value.initialMargin, buf)
    }
}
