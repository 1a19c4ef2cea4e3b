/*
 * Encodes DeviceLocale as a 4-byte Int equal to its ordinal plus one, and read maps that number
 * back by index, so reordering the enum constants changes which number each locale uses.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeDeviceLocale: FfiConverterRustBuffer<DeviceLocale> {
    override fun read(buf: ByteBuffer) = try {
        DeviceLocale.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DeviceLocale) = 4UL

    override fun write(value: DeviceLocale, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
