/*
 * Converts AssetAssociationType to a 4-byte tag equal to ordinal + 1 and back, so a written tag
 * reads back as the same constant only while the enum keeps its order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeAssetAssociationType: FfiConverterRustBuffer<AssetAssociationType> {
    override fun read(buf: ByteBuffer): AssetAssociationType {
        return try {
            AssetAssociationType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            // A tag of 0, or one above the number of constants, falls outside values() and ends up
            // here.
            ExceptionHelper.throwWithMessage("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: AssetAssociationType) = 4UL

    override fun write(value: AssetAssociationType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
