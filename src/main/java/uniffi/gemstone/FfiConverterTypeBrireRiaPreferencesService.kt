/*
 * Passes the preferences service across the bridge as a 64-bit handle rather than by value. lift
 * wraps a received Long in a new service object. lower passes on the result of uniffiCloneHandle,
 * not a stored field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaPreferencesService: FfiConverter<BrireRiaPreferencesService, Long> {

    override fun lift(value: Long): BrireRiaPreferencesService {
        // The raw Long handle received is wrapped in a new BrireRiaPreferencesService object.
        return BrireRiaPreferencesService(UniffiWithHandle, value)
    }

    override fun lower(value: BrireRiaPreferencesService): Long {
        return value.uniffiCloneHandle()
    }


    // Helpers for FFI
    override fun allocationSize(value: BrireRiaPreferencesService)  = 8UL

    override fun lowerIntoRustBuffer(value: BrireRiaPreferencesService): RustBuffer.ByValue {
        return super.lowerIntoRustBuffer(value)
    }

    override fun liftFromRustBuffer(rb: RustBuffer.ByValue): BrireRiaPreferencesService {
        return super.liftFromRustBuffer(rb)
    }

    override fun read(buf: ByteBuffer): BrireRiaPreferencesService {
        // read and write go through lift and lower, so a handle in a buffer takes the same 8 bytes
        // that allocationSize reports.
        return lift(buf.getLong())
    }

    override fun write(value: BrireRiaPreferencesService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
