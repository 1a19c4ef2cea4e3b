/*
 * Converts the import error type to and from a byte buffer for the Rust bridge. Each variant is
 * written as a 4-byte Int tag from 1 to 5, followed by its fields. Only InvalidSecretPhraseWords
 * carries data, a list of strings. read, write and allocationSize must agree on every tag and on
 * field order, and allocationSize must count exactly the bytes write puts into the buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaImportError: FfiConverterRustBuffer<BrireRiaImportException> {
    override fun read(buf: ByteBuffer): BrireRiaImportException {
        
            // The tag takes the first 4 bytes. Any value outside 1 to 5 throws, so a buffer out of
            // step with write fails here instead of yielding a wrong variant.
            return when(buf.getInt()) {
            1 -> BrireRiaImportException.InvalidSecretPhrase()
            // Tag 2 is the only case that reads past the tag. The words list follows at once, read
            // by the same string-sequence converter that write uses.
            2 -> BrireRiaImportException.InvalidSecretPhraseWords(
                FfiConverterSequenceString.read(buf),
                )
            3 -> BrireRiaImportException.InvalidPrivateKey()
            4 -> BrireRiaImportException.InvalidAddress()
            5 -> BrireRiaImportException.MissingChain()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: BrireRiaImportException): ULong {
        // Only the words variant adds to the 4-byte tag. For example, InvalidAddress sizes to 4,
        // while InvalidSecretPhraseWords sizes to 4 plus whatever the sequence converter reports
        // for its list.
        return when(value) {
            is BrireRiaImportException.InvalidSecretPhrase -> (
                4UL
                )
            is BrireRiaImportException.InvalidSecretPhraseWords -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterSequenceString.allocationSize(value.words)
                )
            is BrireRiaImportException.InvalidPrivateKey -> (
                4UL
                )
            is BrireRiaImportException.InvalidAddress -> (
                4UL
                )
            is BrireRiaImportException.MissingChain -> (
                4UL
                )
        }
    }

    override fun write(value: BrireRiaImportException, buf: ByteBuffer) {
        // Each tag here must equal the number read maps back to that variant, or a round trip
        // returns a different error.
        when(value) {
            is BrireRiaImportException.InvalidSecretPhrase -> {
                buf.putInt(1)
                Unit
            }
            is BrireRiaImportException.InvalidSecretPhraseWords -> {
                buf.putInt(2)
                // The words must come right after tag 2, because read expects the list at that
                // position.
                FfiConverterSequenceString.write(value.words, buf)
                Unit
            }
            is BrireRiaImportException.InvalidPrivateKey -> {
                buf.putInt(3)
                Unit
            }
            is BrireRiaImportException.InvalidAddress -> {
                buf.putInt(4)
                Unit
            }
            is BrireRiaImportException.MissingChain -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
