package com.brireria.android.features.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaSecret
import uniffi.gemstone.BrireRiaSecretKind
import uniffi.gemstone.BrireRiaServiceInterface

/**
 * A wallet's secret for the export screen: the native core reads it from the keystore (words or a
 * private key). [secretData] is null while it loads, then the outcome, success or failure, of the
 * one read.
 */
class SecretDataViewModel(
    private val walletService: BrireRiaServiceInterface,
    @JvmField val walletId: String,
    @JvmField val kind: BrireRiaSecretKind,
) : ViewModel() {
    @JvmField
    val secretData = MutableStateFlow<Result<BrireRiaSecret>?>(null)

    init {
        viewModelScope.launch {
            secretData.value = try {
                Result.success(walletService.exportSecret(walletId))
            } catch (error: Exception) {
                Result.failure(error)
            }
        }
    }
}
