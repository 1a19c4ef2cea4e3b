package com.valtatix.android.push.notifications

/**
 * Decrypts a push notification's message for its topic and hands the decoded message on.
 */
interface DecryptMessageUseCaseInterface {
    suspend fun decryptNotification(
        topic: String,
        message: String,
        onSuccess: (Any) -> Unit,
        onFailure: (Throwable) -> Unit,
    )
}
