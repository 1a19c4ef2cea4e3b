/*
 * Encodes the GemErrorText variants into a buffer as an int tag from 1 to 24, followed by the
 * fields of the five variants that carry data. read switches on the tag and pulls each payload
 * through the matching converter. allocationSize adds 4 bytes for the tag to the payload's size,
 * and write emits the tag and then the payload. All three methods must agree on the tag numbers
 * and on the order of fields, because the tag is the only thing that tells a reader which payload,
 * and how many bytes, follow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

public object FfiConverterTypeGemErrorText : FfiConverterRustBuffer<GemErrorText>{
    /**
     * Consumes the tag first and then only the chosen variant's payload, leaving buf positioned at
     * whatever follows. Reading too many or too few bytes here would misalign every later value in
     * the same buffer.
     */
    override fun read(buf: ByteBuffer): GemErrorText {
        return when(buf.getInt()) {
            1 -> GemErrorText.Cancelled
            2 -> GemErrorText.NetworkOffline
            // Tag 3 carries one string, read from the position right after the tag.
            3 -> GemErrorText.NetworkMessage(
                FfiConverterString.read(buf),
                )
            // The status of NetworkStatus is read as an unsigned int through FfiConverterUInt.
            4 -> GemErrorText.NetworkStatus(
                FfiConverterUInt.read(buf),
                )
            5 -> GemErrorText.InvalidNetworkId
            6 -> GemErrorText.InvalidUrl
            7 -> GemErrorText.NotSupported
            8 -> GemErrorText.UnsupportedChain
            9 -> GemErrorText.MaliciousOrigin
            10 -> GemErrorText.NoSupportedWallets
            // Payment nests a PaymentStatus, which its own converter decodes from the bytes that
            // follow.
            11 -> GemErrorText.Payment(
                FfiConverterTypePaymentStatus.read(buf),
                )
            12 -> GemErrorText.InvalidSecretPhrase
            // The word list is read as a sequence of strings.
            13 -> GemErrorText.InvalidSecretPhraseWords(
                FfiConverterSequenceString.read(buf),
                )
            14 -> GemErrorText.InvalidPrivateKey
            15 -> GemErrorText.InvalidAddress
            16 -> GemErrorText.NoAccountForChain
            17 -> GemErrorText.AuthenticationUnavailable
            18 -> GemErrorText.AuthenticationLockedOut
            19 -> GemErrorText.AuthenticationFailed
            20 -> GemErrorText.ConnectionExpired
            21 -> GemErrorText.ConnectionNotFound
            22 -> GemErrorText.RelayUnavailable
            // Unknown (23) has no payload, unlike Message (24), which carries text.
            23 -> GemErrorText.Unknown
            24 -> GemErrorText.Message(
                FfiConverterString.read(buf),
                )
            else -> Fail.m("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Sizes a value as the 4-byte tag plus its payload, e.g. NetworkStatus is 4 plus the size
     * FfiConverterUInt reports for status. The when has no else and is used as an expression, so
     * it must cover every variant, and adding a variant forces a new branch here.
     */
    override fun allocationSize(value: GemErrorText): ULong {
        return when(value) {
            
            is GemErrorText.Cancelled -> run {
                // Variants without data need only the tag.
                4UL
            }
            is GemErrorText.NetworkOffline -> run {
                4UL
            }
            is GemErrorText.NetworkMessage -> run {
                (
                    4UL + FfiConverterString.allocationSize(value.text)
                )
            }
            is GemErrorText.NetworkStatus -> run {
                (
                    4UL + FfiConverterUInt.allocationSize(value.status)
                )
            }
            is GemErrorText.InvalidNetworkId -> run {
                4UL
            }
            is GemErrorText.InvalidUrl -> run {
                4UL
            }
            is GemErrorText.NotSupported -> run {
                4UL
            }
            is GemErrorText.UnsupportedChain -> run {
                4UL
            }
            is GemErrorText.MaliciousOrigin -> run {
                4UL
            }
            is GemErrorText.NoSupportedWallets -> run {
                4UL
            }
            is GemErrorText.Payment -> run {
                (
                    4UL + FfiConverterTypePaymentStatus.allocationSize(value.status)
                )
            }
            is GemErrorText.InvalidSecretPhrase -> run {
                4UL
            }
            is GemErrorText.InvalidSecretPhraseWords -> run {
                (
                    4UL + FfiConverterSequenceString.allocationSize(value.words)
                )
            }
            is GemErrorText.InvalidPrivateKey -> run {
                4UL
            }
            is GemErrorText.InvalidAddress -> run {
                4UL
            }
            is GemErrorText.NoAccountForChain -> run {
                4UL
            }
            is GemErrorText.AuthenticationUnavailable -> run {
                4UL
            }
            is GemErrorText.AuthenticationLockedOut -> run {
                4UL
            }
            is GemErrorText.AuthenticationFailed -> run {
                4UL
            }
            is GemErrorText.ConnectionExpired -> run {
                4UL
            }
            is GemErrorText.ConnectionNotFound -> run {
                4UL
            }
            is GemErrorText.RelayUnavailable -> run {
                4UL
            }
            is GemErrorText.Unknown -> run {
                4UL
            }
            is GemErrorText.Message -> run {
                (
                    4UL + FfiConverterString.allocationSize(value.text)
                )
            }
        }
    }

    /**
     * Writes the same tag number that read maps back to the same variant, e.g. Payment is 11 in
     * both, followed by the payload through the same converter that read uses.
     */
    override fun write(value: GemErrorText, buf: ByteBuffer) {
        when(value) {
            
            is GemErrorText.Cancelled -> {
                buf.putInt(1)
                // Unit gives each branch the same result type; nothing is returned from write.
                Unit
            }
            is GemErrorText.NetworkOffline -> {
                buf.putInt(2)
                Unit
            }
            is GemErrorText.NetworkMessage -> {
                buf.putInt(3)
                // The text follows the tag directly, matching the order in which read consumes it.
                FfiConverterString.write(value.text, buf)
                Unit
            }
            is GemErrorText.NetworkStatus -> {
                buf.putInt(4)
                // The status is written through the unsigned-int converter, mirroring the read for
                // tag 4.
                FfiConverterUInt.write(value.status, buf)
                Unit
            }
            is GemErrorText.InvalidNetworkId -> {
                buf.putInt(5)
                Unit
            }
            is GemErrorText.InvalidUrl -> {
                buf.putInt(6)
                Unit
            }
            is GemErrorText.NotSupported -> {
                buf.putInt(7)
                Unit
            }
            is GemErrorText.UnsupportedChain -> {
                buf.putInt(8)
                Unit
            }
            is GemErrorText.MaliciousOrigin -> {
                buf.putInt(9)
                Unit
            }
            is GemErrorText.NoSupportedWallets -> {
                buf.putInt(10)
                Unit
            }
            is GemErrorText.Payment -> {
                buf.putInt(11)
                // The nested status is written right after tag 11, so read can decode it before
                // returning.
                FfiConverterTypePaymentStatus.write(value.status, buf)
                Unit
            }
            is GemErrorText.InvalidSecretPhrase -> {
                buf.putInt(12)
                Unit
            }
            is GemErrorText.InvalidSecretPhraseWords -> {
                buf.putInt(13)
                // The words go out as one string sequence, the same shape read expects after tag
                // 13.
                FfiConverterSequenceString.write(value.words, buf)
                Unit
            }
            is GemErrorText.InvalidPrivateKey -> {
                buf.putInt(14)
                Unit
            }
            is GemErrorText.InvalidAddress -> {
                buf.putInt(15)
                Unit
            }
            is GemErrorText.NoAccountForChain -> {
                buf.putInt(16)
                Unit
            }
            is GemErrorText.AuthenticationUnavailable -> {
                buf.putInt(17)
                Unit
            }
            is GemErrorText.AuthenticationLockedOut -> {
                buf.putInt(18)
                Unit
            }
            is GemErrorText.AuthenticationFailed -> {
                buf.putInt(19)
                Unit
            }
            is GemErrorText.ConnectionExpired -> {
                buf.putInt(20)
                Unit
            }
            is GemErrorText.ConnectionNotFound -> {
                buf.putInt(21)
                Unit
            }
            is GemErrorText.RelayUnavailable -> {
                buf.putInt(22)
                Unit
            }
            is GemErrorText.Unknown -> {
                buf.putInt(23)
                Unit
            }
            is GemErrorText.Message -> {
                // Message uses the same string encoding as NetworkMessage, so only the tag, 24
                // versus 3, tells them apart.
                buf.putInt(24)
                FfiConverterString.write(value.text, buf)
                Unit
            }
        }
    }
}
