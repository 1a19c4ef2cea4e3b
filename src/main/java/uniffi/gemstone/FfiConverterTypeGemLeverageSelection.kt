/*
 * Serializes the GemLeverageSelection record as its options sequence followed by the selected
 * option, with no leading tag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemLeverageSelection: FfiConverterRustBuffer<GemLeverageSelection> {
    /**
     * Fields are read in exactly the order write emits them, and swapping either side would
     * misread the buffer.
     */
    override fun read(buf: ByteBuffer): GemLeverageSelection {
        return GemLeverageSelection(
            FfiConverterSequenceTypeGemPickerOption.read(buf),
            FfiConverterTypeGemPickerOption.read(buf),
        )
    }

    override fun allocationSize(value: GemLeverageSelection) = (
            FfiConverterSequenceTypeGemPickerOption.allocationSize(value.options)
                    + FfiConverterTypeGemPickerOption.allocationSize(value.selected)
            )

    override fun write(value: GemLeverageSelection, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemPickerOption.write(value.options, buf)
        FfiConverterTypeGemPickerOption.write(value.selected, buf)
    }
}
