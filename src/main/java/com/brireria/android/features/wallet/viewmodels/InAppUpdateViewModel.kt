/*
 * Drives an in-app update. A pending offer that has an APK link is exposed from the update holder.
 * startUpdate downloads it and installUpdate hands it to the update checker, each step reported
 * through updateStatus. Download must come first: installUpdate proceeds only when targetVersion,
 * set after a successful download, matches the current offer's version.
 */
package com.brireria.android.features.wallet.viewmodels

import android.content.pm.PackageInstaller
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.AppUpdateHolder
import unnamed.UpdateChecker
import unnamed.UpdateFailed
import unnamed.UpdateStatus
import unnamed.UpdateStatusUnavailable

class InAppUpdateViewModel(
    updateRepository: AppUpdateHolder,
    val appContext: AppUpdateHolder,
    val updateChecker: UpdateChecker,
) : ViewModel() {

    /**
     * Keeps a second download from starting while one runs.
     */
    var updateJob: Job? = null
    /**
     * Version of the last downloaded APK; cleared when the offer no longer matches it.
     */
    var targetVersion: String? = null

    // Only an offer with an APK to download is offered (the first commit's MappingCollector kind 20).
    val updateOffer = updateRepository.updateState.map { it?.offer?.takeIf { offer -> offer.apkUrl != null } }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    val updateStatus = MutableStateFlow<Any>(UpdateStatus.Idle)
    val updateStatusFlow = updateStatus.asStateFlow()

    init {
        viewModelScope.launch {
            appContext.checkForUpdate()
        }
    }

    fun installUpdate() {
        val result = updateOffer.value
        // Example: version X downloaded but the offer is now gone or names version Y, so the
        // status becomes unavailable.
        if (result == null || targetVersion != result.version) {
            targetVersion = null
            updateStatus.value = UpdateStatusUnavailable
            return
        }

        // Without install permission the status asks for it; a later startUpdate retries the
        // install without downloading again.
        if (!updateChecker.context.packageManager.canRequestPackageInstalls()) {
            updateStatus.value = UpdateStatus.PermissionRequired
            return
        }

        updateStatus.value = UpdateStatus.Installing
        viewModelScope.launch {
            // Success leaves Installing in place; an aborted install counts as cancelled, any
            // other status as failed.
            when (updateChecker.install(result)) {
                PackageInstaller.STATUS_SUCCESS -> Unit
                PackageInstaller.STATUS_FAILURE_ABORTED -> updateStatus.value = UpdateStatus.CANCELLED
                else -> updateStatus.value = UpdateFailed
            }
        }
    }

    /** Skips the offer (one the core lets the user skip): the home shows it no more. */
    fun skip() {
        updateOffer.value?.let { appContext.skip(it) }
    }

    fun startUpdate() {
        if (updateJob?.isActive == true) return

        if (updateStatus.value == UpdateStatus.PermissionRequired) {
            installUpdate()
            return
        }

        val offer = updateOffer.value ?: return
        val apkUrl = offer.apkUrl ?: return
        updateJob = viewModelScope.launch {
            // The states the first commit's download body (MultiCaseSuspendLambda kind 6) sets.
            updateStatus.value = UpdateStatus.IN_PROGRESS
            if (updateChecker.download(apkUrl, offer)) {
                targetVersion = offer.version
                installUpdate()
            } else {
                updateStatus.value = UpdateFailed
            }
        }
    }
}
