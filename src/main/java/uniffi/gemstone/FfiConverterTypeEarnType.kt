/*
 * Converts EarnType to and from a ByteBuffer as a 4-byte tag followed by one nested value. Tag 1
 * is Deposit carrying a DelegationValidator and tag 2 is Withdraw carrying a Delegation, each
 * encoded by its own converter. read, allocationSize and write share this numbering, so they must
 * change together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeEarnType : FfiConverterRustBuffer<EarnType> {
  override fun read(buf: ByteBuffer): EarnType {
      
            // Any tag other than 1 or 2 throws before any payload is read, because without a known
            // case the payload's converter cannot be chosen.
            return when(buf.getInt()) {
            1 -> EarnType.Deposit(
                FfiConverterTypeDelegationValidator.read(buf),
                )
            2 -> EarnType.Withdraw(
                FfiConverterTypeDelegation.read(buf),
                )
            else -> {
                // Invalid variant.
                throw RuntimeException("invalid enum value, something is very wrong!!")
            }
        }
        
    }

  override fun allocationSize(value: EarnType): ULong {
      return when(value) {
          is EarnType.Deposit -> (
              4UL
              + FfiConverterTypeDelegationValidator.allocationSize(value.v1)
              )
          is EarnType.Withdraw -> (
              4UL
              + FfiConverterTypeDelegation.allocationSize(value.v1)
              )
      }
  }

  override fun write(value: EarnType, buf: ByteBuffer) {
      when(value) {
          is EarnType.Deposit -> {
              buf.putInt(1)
              FfiConverterTypeDelegationValidator.write(value.v1, buf)
              Unit
          }
          is EarnType.Withdraw -> {
              buf.putInt(2)
              FfiConverterTypeDelegation.write(value.v1, buf)
              Unit
          }
      }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
  }
}
