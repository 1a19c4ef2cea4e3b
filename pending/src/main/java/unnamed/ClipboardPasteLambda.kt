/*
 * Runs one of two editor actions chosen by the mode byte; the input argument is never read. Mode 0
 * prepares the owner's selection and hands the text and packed selection to the optional selection
 * handler. Any other mode reads the first clipboard item and rebuilds style ranges from encoded
 * annotations when the text is Spanned. Only for an editable owner does it then splice the result
 * into the current value and move the cursor after it.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

// Mode 0 forwards the owner's current text and selection to its selection handler;
// the other mode pastes the clipboard text, keeping encoded span styles.
class ClipboardPasteLambda(
    private val owner: Releasable,
    private val mode: Byte,
) {
    suspend fun invoke(input: Any?) {
        // Only mode 0 takes this branch; every other byte value falls through to the paste path.
        if (mode.toInt() == 0) {
            owner.prepareSelection()
            val pair = owner.textWithSelection()
            if (pair != null) {
                val text = pair.first as String
                val selection = (pair.second as SelectionRange).packedValue
                owner.selectionHandler?.onSelection(text, selection)
            }
            return
        }
        // A missing clipboard ends the call quietly, but a clipboard that is not a
        // PlatformClipboard makes the cast throw ClassCastException.
        val provider = (owner.clipboard ?: return) as PlatformClipboard
        val data = provider.manager.systemClipboard().primaryClip?.let(::ClipContent)
        val clip = data ?: return
        // Only item 0 is used: Spanned text goes through annotation decoding, other text gets no
        // style ranges, and an item without text ends the call.
        val spanned = clip.clipData.getItemAt(0)?.text?.let { text ->
            if (text is Spanned) {
                fetchResult(text)
            } else {
                StyledText(text.toString())
            }
        }
        val content = spanned ?: return

        // Reading and decoding run even for a read-only owner; only this check keeps the value
        // from changing.
        if (owner.isEditable()) {
            // The clip is concatenated between the results of textBeforeSelection and
            // textAfterSelection, each called with the full text length as its limit.
            val annotated = owner.currentValue()
                .textBeforeSelection(owner.currentValue().annotatedText.text.length)
                .plus(content)
                .plus(owner.currentValue().textAfterSelection(owner.currentValue().annotatedText.text.length))
            // The new selection is collapsed after the pasted text: with selection 3..7, or
            // reversed 7..3, and a 5-character clip, the cursor lands at 8.
            val offset = SelectionRange.min(owner.currentValue().selection) + content.text.length
            owner.onValueChange(Releasable.createValue(annotated, RangeFactory.create(offset, offset)))
            owner.setHandleState(HandleMode.None)
            owner.undoTracker.forceNewEntry = true
        }
    }

    // Decodes the parcel-encoded style annotations of a copied text.
    private fun fetchResult(value: Spanned): StyledText {
        // Only Annotation spans whose key equals the SpanStyle string carry encoded styles; all
        // other spans are ignored.
        val spans = value.getSpans(0, value.length, Annotation::class.java).filter {
            Objects2.areEqual(it.key, "androidx.compose.text.SpanStyle")
        }
        val styleSpans = ArrayList<StyleRange>()
        for (annotation in spans) {
            val start = value.getSpanStart(annotation)
            val end = value.getSpanEnd(annotation)
            val parcel = Parcel.obtain()
            val encoded = Base64.decode(annotation.value, 0)
            parcel.unmarshall(encoded, 0, encoded.size)
            // unmarshall leaves the read position at the end of the data, so it is rewound before
            // the tags are read.
            parcel.setDataPosition(0)
            // Every attribute starts unspecified or null, so a field absent from the encoding
            // stays unset in the result.
            var color = Colors.unspecified
            var fontSize = TextUnits.unspecified
            var background = color
            var letterSpacing = fontSize
            var fontWeight: FontWeightValue? = null
            var fontStyle: FontStyleValue? = null
            var fontSynthesis: FontSynthesisValue? = null
            var fontFeatureSettings: String? = null
            var baselineShift: BaselineShiftValue? = null
            var textGeometricTransform: GeometricTransform? = null
            var textDecoration: TextDecoration? = null
            var shadow: ShadowValue? = null
            // Each record is a tag byte followed by its payload; the loop ends once one byte or
            // less remains, so a lone trailing byte is never read.
            while (parcel.dataAvail() > 1) {
                when (parcel.readByte().toInt()) {
                    1 -> {
                        // Inside when, break leaves the while loop, so a truncated payload ends
                        // decoding and keeps the attributes already read; a tag with no branch is
                        // skipped and the next byte is read as a tag.
                        if (parcel.dataAvail() < 8) break
                        color = parcel.readLong()
                        // Color-space ids from 16 up are shifted by one.
                        val colorSpace = color and 0x3fL
                        // For example, low bits 20 become 21 while the other 58 bits stay; ids 0
                        // through 15 are kept as read.
                        if (colorSpace >= 16L) {
                            color = color and 0x3fL.inv() or (colorSpace + 1L)
                        }
                    }
                    2 -> {
                        if (parcel.dataAvail() < 5) break
                        // Unit bytes other than 1 and 2 map to 0, and that case leaves fontSize
                        // unspecified instead of calling Units.of.
                        val unitType = when (parcel.readByte().toInt()) {
                            1 -> 4294967296L
                            2 -> 8589934592L
                            else -> 0L
                        }
                        fontSize = if (UnitTypes.same(unitType, 0L)) {
                            TextUnits.unspecified
                        } else {
                            Units.of(unitType, parcel.readFloat())
                        }
                    }
                    3 -> {
                        if (parcel.dataAvail() < 4) break
                        fontWeight = FontWeightValue(parcel.readInt())
                    }
                    4 -> {
                        if (parcel.dataAvail() < 1) break
                        fontStyle = FontStyleValue(if (parcel.readByte().toInt() == 1) 1 else 0)
                    }
                    5 -> {
                        if (parcel.dataAvail() < 1) break
                        fontSynthesis = FontSynthesisValue(
                            when (parcel.readByte().toInt()) {
                                1 -> 65535
                                2 -> 1
                                3 -> 2
                                else -> 0
                            }
                        )
                    }
                    6 -> {
                        fontFeatureSettings = parcel.readString()
                    }
                    7 -> {
                        if (parcel.dataAvail() < 5) break
                        val unitType = when (parcel.readByte().toInt()) {
                            1 -> 4294967296L
                            2 -> 8589934592L
                            else -> 0L
                        }
                        letterSpacing = if (UnitTypes.same(unitType, 0L)) {
                            TextUnits.unspecified
                        } else {
                            Units.of(unitType, parcel.readFloat())
                        }
                    }
                    8 -> {
                        if (parcel.dataAvail() < 4) break
                        baselineShift = BaselineShiftValue(parcel.readFloat())
                    }
                    9 -> {
                        if (parcel.dataAvail() < 8) break
                        textGeometricTransform = GeometricTransform(parcel.readFloat(), parcel.readFloat())
                    }
                    10 -> {
                        if (parcel.dataAvail() < 8) break
                        background = parcel.readLong()
                        val colorSpace = background and 0x3fL
                        if (colorSpace >= 16L) {
                            background = background and 0x3fL.inv() or (colorSpace + 1L)
                        }
                    }
                    11 -> {
                        if (parcel.dataAvail() < 4) break
                        val decoration = parcel.readInt()
                        val allDecorations = arrayOf(TextDecoration.lineThrough, TextDecoration.underline)
                        textDecoration = when {
                            // Bit 2 means line-through and bit 1 underline; value 3 ORs both masks
                            // into one TextDecoration, and value 0 gives none.
                            decoration and 2 != 0 && decoration and 1 != 0 -> TextDecoration(
                                ListFactory.asList(allDecorations).fold(0) { total, value -> total or value.mask },
                            )
                            decoration and 2 != 0 -> TextDecoration.lineThrough
                            decoration and 1 != 0 -> TextDecoration.underline
                            else -> TextDecoration.none
                        }
                    }
                    12 -> {
                        // The 20 bytes are an 8-byte colour plus three 4-byte floats: offset x,
                        // offset y and blur radius.
                        if (parcel.dataAvail() < 20) break
                        var shadowColor = parcel.readLong()
                        val colorSpace = shadowColor and 0x3fL
                        if (colorSpace >= 16L) {
                            shadowColor = shadowColor and 0x3fL.inv() or (colorSpace + 1L)
                        }
                        val offsetX = parcel.readFloat()
                        val offsetY = parcel.readFloat()
                        // The offsets are packed as raw float bits, x in the high 32 bits and y in
                        // the low 32, so offsetX 1.0f and offsetY 0f give 0x3F80000000000000.
                        val offset = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xFFFFFFFFL)
                        val blurRadius = parcel.readFloat()
                        shadow = ShadowValue(shadowColor, offset, blurRadius)
                    }
                }
            }
            parcel.recycle()
            // The range uses the annotation's start and end in the copied text; two attribute
            // slots are always passed as null.
            styleSpans += StyleRange(
                start,
                end,
                SpanAttributes(
                    color,
                    fontSize,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                    null,
                    fontFeatureSettings,
                    letterSpacing,
                    baselineShift,
                    textGeometricTransform,
                    null,
                    background,
                    textDecoration,
                    shadow,
                ),
            )
        }
        // A text with no matching annotations yields a null style list rather than an empty one.
        return StyledText(
            if (styleSpans.isEmpty()) null else styleSpans,
            value.toString(),
        )
    }
}
