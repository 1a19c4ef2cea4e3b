package uniffi.yttrium_wcpay

/**
 * Receives the log lines of the payment client; Kotlin implements it and hands it over, so the
 * native side calls log through the registered vtable.
 */
public interface Logger {
    
    fun `log`(`message`: kotlin.String)
    
    companion object
}
