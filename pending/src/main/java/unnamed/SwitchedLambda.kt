/*
 * Runs one of 29 small zero-argument actions, chosen by programId, on the receiver held in
 * `$self`. Each branch casts `$self` to the type it needs, so a mismatched pair of receiver and
 * programId throws ClassCastException. Some branches build or read a value and return it; the rest
 * update state, release something or start work, and return Unit. Several branches guard shared
 * state by synchronizing on a lock, so that they can run alongside other code that uses the same
 * lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.biometric.internal.ui.FingerprintDialogActivity
import com.brireria.android.MainActivity
import com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel
import com.brireria.android.features.onboarding.viewmodels.create_wallet.CreateWalletViewModel
import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletTypeViewModel
import com.brireria.android.features.settings.viewmodels.currency.CurrencyViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.LongRef
import uniffi.gemstone.BrireRiaImportKind

/** Zero-argument lambda whose body is selected by [programId]. */
class SwitchedLambda(val `$self`: Any, val programId: Byte,) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * programId is a Byte, so toInt() gives -128..127; negative values and those above 28 all fall
     * to the else branch.
     */
    override fun invoke(): Any? = when (programId.toInt()) {
        0 -> ScaledValue(`$self` as ValueSource, 0f)
        1 -> {
            (`$self` as CreateWalletViewModel).uiState.update { it.copy(loading = false) }
            // The explicit Unit makes invoke return Unit instead of whatever the preceding call
            // returns; the other action-only branches do the same.
            Unit
        }
        2 -> (`$self` as CurrencyViewModel).sessionRepository.getSession().currency.toString()
        3 -> (`$self` as Function0<*>).provide()
        4 -> {
            (`$self` as ClosableResource).close()
            Unit
        }
        5 -> SwitchedAction(`$self` as ActionOwner, 1)
        6 -> {
            (`$self` as FiatViewModel).error.value = null
            Unit
        }
        7 -> {
            val file = `$self` as File
            // Removing the absolute path under FileRegistry.lock keeps the removal atomic with
            // respect to other code synchronized on that lock.
            synchronized(FileRegistry.lock) {
                FileRegistry.activePaths.remove(file.absolutePath)
            }
            Unit
        }
        8 -> (`$self` as FingerprintDialogActivity).defaultFactory()
        9 -> {
            (`$self` as Detachable).detach()
            Unit
        }
        10 -> {
            val config = `$self` as SqliteHelperConfig
            val name = config.name
            // The no-backup directory is used only when a name exists and useNoBackupDirectory is
            // set; otherwise config.name, possibly null, is passed through unchanged.
            val helper: SQLiteOpenHelper = if (name != null && config.useNoBackupDirectory) {
                val file = File(config.context.noBackupFilesDir!!, name)
                DatabaseOpenHelper(
                    config.context,
                    file.absolutePath,
                    DbRefHolder(8),
                    config.callback,
                    config.allowDataLossOnRecovery,
                )
            } else {
                DatabaseOpenHelper(
                    config.context,
                    config.name,
                    DbRefHolder(8),
                    config.callback,
                    config.allowDataLossOnRecovery,
                )
            }
            // Write-ahead logging is applied after either branch builds the helper, so both paths
            // return it configured the same way.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
            helper
        }
        11 -> {
            val manager = `$self` as WidgetManagerStore
            synchronized(WidgetManagerStore.lock) {
                // The lock plus the null check means only the first call deletes the legacy file
                // and creates the store; later calls return the cached instance.
                WidgetManagerStore.store ?: run {
                    // Remove the legacy store file before opening the store
                    StoreFiles.fileFor(manager.context, "GlanceAppWidgetManager")
                        .takeIf { it.exists() }
                        ?.delete()
                    val context = manager.context
                    val created = WidgetManagerStore.storeDelegate.get(StoreProperties.properties[0], context) as PreferenceStore
                    WidgetManagerStore.store = created
                    created
                }
            }
        }
        // Maps the mode to its position
        12 -> when ((`$self` as ModeSource).mode().ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> {
                // Ordinals above 4 call Failures.noBranchMatched; null is returned only if that
                // call returns normally.
                Failures.noBranchMatched()
                null
            }
        }
        13 -> {
            val connection = `$self` as FramedConnection
            try {
                // If the ping write throws IOException, the connection is failed with
                // PROTOCOL_ERROR passed as both codes.
                connection.writer.ping(2, 0, false)
            } catch (e: IOException) {
                val code = StreamErrorCode.PROTOCOL_ERROR
                connection.fail(code, code, e)
            }
            Unit
        }
        14 -> {
            val context = (`$self` as ImageLoaderOptions).context as Context
            // The cache gets 20% of the memory class by default, or 15% on a low-RAM device; if
            // the ActivityManager lookup throws, the 20% stays.
            var percent = 0.2
            try {
                val manager: ActivityManager = context.getSystemService(ActivityManager::class.java)
                if (manager.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
                // keep the default share
            }
            if (percent in 0.0..1.0) {
                val weakCache = WeakImageCache()
                var memoryClassMb = 256
                try {
                    val manager: ActivityManager = context.getSystemService(ActivityManager::class.java)
                    // Apps with FLAG_LARGE_HEAP set are sized from largeMemoryClass; others use
                    // memoryClass, and 256 MB stays if the lookup throws.
                    memoryClassMb = if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                        manager.largeMemoryClass
                    } else {
                        manager.memoryClass
                    }
                } catch (e: Exception) {
                    // keep the default memory class
                }
                // Cache size is the given share of the app's memory class in bytes
                val strongCache = StrongImageCache((percent * (memoryClassMb * 1048576L)).toLong(), weakCache)
                // With 256 MB and 0.2, the strong cache above gets 0.2 × 268435456 = 53687091
                // bytes after truncation.
                ImageMemoryCache(strongCache, weakCache)
            } else {
                Checks.illegalArgument("percent must be in the range [0.0, 1.0].")
                null
            }
        }
        15 -> {
            // Passes a PHRASE import selection with a null second value to the callback held in
            // `$self`.
            @Suppress("UNCHECKED_CAST")
            (`$self` as (Any?) -> Any?).invoke(ImportTypeSelection(BrireRiaImportKind.PHRASE, null))
            Unit
        }
        16 -> (`$self` as ImportWalletTypeViewModel).sessionRepository.getSession().currency.toString()
        17 -> `$self` as Float
        18 -> ContextJobs.jobOf((`$self` as CoroutineScope).coroutineContext)
        19 -> ((`$self` as InputMethodHolder).view as View).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        20 -> ((`$self` as ImeController).view as View).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        21 -> {
            val clock = `$self` as FrameClock
            val now = (clock.nanoTime.invoke() as Number).toLong()
            val elapsed = LongRef()
            val frameInterval = LongRef()
            // Both values are computed under clock.lock and stored in LongRef holders so the
            // launched block can read them. For example, 60 frames per second gives a frame
            // interval of 16666666 ns.
            synchronized(clock.lock) {
                elapsed.element = now - clock.startTime
                frameInterval.element = 1000000000L / clock.framesPerSecond
            }
            clock.scope.launch(block = ClockTickBlock(elapsed, frameInterval, clock, now, null))
            Unit
        }
        22 -> {
            val database = (`$self` as DatabaseOpenState).database
            // Returns false only when the database is in compatibility mode and not open
            // internally; every other combination returns true.
            !(database.inCompatibilityMode() && !database.isOpenInternal)
        }
        23 -> {
            val delegate = (`$self` as LayoutOwnerNode).layoutDelegate
            // Invalidates the measure pass always and the lookahead pass only when one exists.
            delegate.measurePass.invalidated = true
            delegate.lookaheadPass?.invalidated = true
            Unit
        }
        24 -> {
            val tracker = `$self` as ActivityTracker
            // The pending item is dismissed only while the tracker reports not visible.
            if (!(tracker.isVisible.value as Boolean)) {
                tracker.pending?.dismiss()
            }
            Unit
        }
        25 -> ((`$self` as ModelHolder).state.value as ModelState).content
        // Cancels the job only when one is set; a null job leaves nothing to do.
        26 -> {
            (`$self` as JobOwner).job?.let { JobUtils.cancelHandle(it) }
            Unit
        }
        27 -> BaseInputConnection((`$self` as TextInputHost).view, false)
        28 -> {
            val store = (`$self` as ManagedValuesEntry).holder.value as ManagedValues
            // A released store is skipped entirely. Entering a second time calls StateChecks.fail
            // before onEnter can run again, and isEntered is set only after onEnter completes.
            if (!store.isReleased) {
                if (store.isEntered) {
                    StateChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                store.onEnter()
                store.isEntered = true
            }
            Unit
        }
        else -> {
            val activity = `$self` as MainActivity
            // Any programId without its own branch builds a FocusTracker from the activity's scope
            // and a reference to its isGemFocused member.
            FocusTracker(ActivityScopes.scopeOf(activity), activity::isGemFocused)
        }
    }

}
