/*
 * Holds two separate static routines. The composable collects the wallet view model's flows as
 * state and remembers a snackbar host and callbacks bound to model methods. It starts effects for
 * the home and screen state, then hands everything to WalletHomeContent.content, and its restart
 * scope re-invokes it with the same arguments. migrateWorkDatabase moves the androidx.work
 * database and its companion files from the regular database directory into the no-backup
 * directory, logging each step.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.brireria.android.features.wallet.viewmodels.WalletViewModel;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import uniffi.gemstone.BrireRiaHomeViewState;
import androidx.compose.runtime.State;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CallableReference;

public abstract class WalletHomeScreen {
   public static final void WalletHomeScreen(Function1 onNotificationPermission, Function0 onNavigate, WalletHomeActions swapManager, WalletViewModel model, Composer composer, int changed) {
      composer.startRestartGroup(1989502045);
      // Each parameter adds one of two bit values to dirty, depending on whether the composer
      // reports it changed. These bits decide below whether the body can be skipped, and they are
      // forwarded to the content call.
      int dirty = changed | (composer.changedInstance(onNotificationPermission) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16) | (composer.changed(swapManager) ? 256 : 128) | (composer.changedInstance(model) ? 2048 : 1024);
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         // The flows are collected in a fixed order. These calls, like the remembered slots below,
         // must keep the same order on every composition, because the composer matches them by
         // position.
         State refreshing = StateCollectors.collect(model.refreshingState, composer);
         State pinned = StateCollectors.collect(model.pinnedState, composer);
         State banners = StateCollectors.collect(model.bannersState, composer);
         State homeState = StateCollectors.collect(model.homeState, composer);
         State rows = StateCollectors.collect(model.rowsState, composer);
         State balanceHidden = StateCollectors.collect(model.hideBalanceState, composer);
         State syncing = StateCollectors.collect(model.syncState, composer);
         Object hostValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The snackbar host is created on first composition and read back from its slot
         // afterwards.
         if (hostValue == empty) {
            hostValue = new SnackbarHostState();
            composer.updateRememberedValue(hostValue);
         }

         SnackbarHostState hostState = (SnackbarHostState)hostValue;
         FlowEffects.collectEvents((Flow)model.eventSource.flow, hostState, composer, 48);
         State navigate = SnapshotStates.rememberUpdated(onNavigate, composer);
         // Only whether the home state is null reaches Effects.launched, so a change from one
         // non-null home state to another does not by itself change that argument.
         Boolean hasHomeState = (BrireRiaHomeViewState)homeState.getValue() != null;
         boolean homeInvalid = composer.changed(homeState) | composer.changed(navigate);
         Object homeEffect = composer.rememberedValue();
         // The effect block is rebuilt on first composition or when either State object differs.
         // It reads navigate, the remembered-updated onNavigate, rather than the raw callback.
         if (homeInvalid || homeEffect == empty) {
            homeEffect = new EffectBlock(homeState, navigate, null, (byte)6);
            composer.updateRememberedValue(homeEffect);
         }

         Effects.launched((Function2)homeEffect, composer, hasHomeState);
         State screenState = StateCollectors.collect(model.screenState, composer);
         Object[] inputs = new Object[0];
         Object factory = composer.rememberedValue();
         if (factory == empty) {
            factory = new StateFactory((byte)3);
            composer.updateRememberedValue(factory);
         }

         // The saveable State comes from the remembered StateFactory and is passed, with the swap
         // manager and screen state, to the screen effect.
         State saved = (State)SaveableStates.rememberSaveable(inputs, (Function0)factory, composer, 48);
         WalletScreenState screenValue = (WalletScreenState)screenState.getValue();
         // The screen effect is rebuilt when screenState or saved change, or when the swap manager
         // counts as changed according to the dirty bits and composer.changed.
         boolean screenInvalid = composer.changed(screenState) | composer.changed(saved) | ((dirty & 0x380 ^ 0x180) > 256 && composer.changed(swapManager) || (dirty & 0x180) == 256);
         Object screenEffect = composer.rememberedValue();
         if (screenInvalid || screenEffect == empty) {
            screenEffect = new LaunchedBlock(swapManager, screenState, saved, null, (byte)28, false);
            composer.updateRememberedValue(screenEffect);
         }

         Effects.launched((Function2)screenEffect, composer, screenValue);
         boolean modelChanged = composer.changed(model);
         Object actionsValue = composer.rememberedValue();
         // The asset actions wrap references to togglePin and hideAsset bound to the model, so
         // they are rebuilt whenever the model changes.
         if (modelChanged || actionsValue == empty) {
            AssetActions created = new AssetActions(new UnaryFunctionReference(1, model, WalletViewModel.class, "togglePin",
                    "togglePin(Lcom/wallet/core/primitives/AssetId;)Lkotlinx/coroutines/Job;", 8, (byte)1),
                    new UnaryFunctionReference(1, model, WalletViewModel.class, "hideAsset",
                    "hideAsset(Lcom/wallet/core/primitives/AssetId;)Lkotlinx/coroutines/Job;", 8, (byte)2), null,
                    4);
            composer.updateRememberedValue(created);
            actionsValue = created;
         }

         AssetActions actions = (AssetActions)actionsValue;
         // The state values are read here, during composition, so a change in any of them
         // recomposes this function.
         BrireRiaHomeViewState homeValue = (BrireRiaHomeViewState)homeState.getValue();
         List rowsValue = (List)rows.getValue();
         boolean hiddenValue = (Boolean)balanceHidden.getValue();
         boolean refreshingValue = (Boolean)refreshing.getValue();
         List pinnedValue = (List)pinned.getValue();
         List bannersValue = (List)banners.getValue();
         boolean syncingValue = (Boolean)syncing.getValue();
         // The refresh, hide-balances and close-banner callbacks each sit in their own slot and
         // are recreated only when the model instance changes, which keeps the lambdas passed to
         // the content stable across recompositions.
         boolean refreshChanged = composer.changedInstance(model);
         Object refreshValue = composer.rememberedValue();
         if (refreshChanged || refreshValue == empty) {
            NullaryFunctionReference reference = new NullaryFunctionReference(0, model, WalletViewModel.class, "onRefresh", "onRefresh()Lkotlinx/coroutines/Job;", 8,
                    (byte)14);
            composer.updateRememberedValue(reference);
            refreshValue = reference;
         }

         Function0 refresh = (Function0)refreshValue;
         boolean hideChanged = composer.changedInstance(model);
         Object hideValue = composer.rememberedValue();
         if (hideChanged || hideValue == empty) {
            NullaryActionReference reference = new NullaryActionReference(0, model, WalletViewModel.class, "hideBalances", "hideBalances()V", 0, (byte)5);
            composer.updateRememberedValue(reference);
            hideValue = reference;
         }

         Function0 hideBalances = (Function0)(CallableReference)hideValue;
         boolean bannerChanged = composer.changedInstance(model);
         Object bannerValue = composer.rememberedValue();
         if (bannerChanged || bannerValue == empty) {
            UnaryFunctionReference reference = new UnaryFunctionReference(1, model, WalletViewModel.class, "closeBanner",
                    "closeBanner(Luniffi/gemstone/GemBannerKey;)Lkotlinx/coroutines/Job;", 8, (byte)0);
            composer.updateRememberedValue(reference);
            bannerValue = reference;
         }

         // The last two ints are derived from dirty by shifting and masking, carrying this call's
         // parameter change bits into the content's flags.
         WalletHomeContent.content(homeValue, rowsValue, hiddenValue, refreshingValue, pinnedValue, bannersValue, syncingValue, hostState, swapManager, actions, refresh, hideBalances,
                 (Function1)bannerValue, onNotificationPermission, composer, dirty << 18 & 0xe000000 | 0xc00000, dirty << 9 & 0x1c00);
      } else {
         // Even when skipping, the group must be closed so the composer's slot positions stay
         // aligned.
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // A returned scope receives a restarter that calls this function again with the original
      // arguments and changed flags.
      if (scope != null) {
         scope.updateScope(new WalletHomeScreenRestart(onNotificationPermission, onNavigate, swapManager, model, changed));
      }
   }

   public static final void migrateWorkDatabase(Context context) {
      File databasePath = context.getDatabasePath("androidx.work.workdb");
      // Nothing happens when no database exists at the old path, so a call after a successful move
      // does nothing.
      if (databasePath.exists()) {
         androidx.work.Logger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
         File source = context.getDatabasePath("androidx.work.workdb");
         File target = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
         String[] extraFiles = WorkDatabasePaths.EXTRA_FILES;
         // The map is sized for the suffix files with a capacity of at least 16. Being a
         // LinkedHashMap, it keeps the insertion order that the move loop follows.
         int capacity = MapsKt.mapCapacity(extraFiles.length);
         int initialCapacity = capacity < 16 ? 16 : capacity;
         Map map = new LinkedHashMap<>(initialCapacity);
         // Each suffix maps the old database path plus the suffix to the new path plus the same
         // suffix.
         for (String suffix : extraFiles) {
            map.put(new File(Intrinsics.stringPlus(source.getPath(), suffix)), new File(Intrinsics.stringPlus(target.getPath(), suffix)));
         }

         // MapsKt.plus returns a new map with the main database pair added last, so the companion
         // files are renamed before the database file itself.
         for (Map.Entry entry : (Set<Map.Entry>)MapsKt.plus(map, new Pair(source, target)).entrySet()) {
            File from = (File)entry.getKey();
            File to = (File)entry.getValue();
            // Missing sources are skipped and an existing target is overwritten after a warning. A
            // failed rename is only logged, never thrown.
            if (from.exists()) {
               if (to.exists()) {
                  androidx.work.Logger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + to);
               }

               String message;
               if (from.renameTo(to)) {
                  message = "Migrated " + from + "to " + to;
               } else {
                  message = "Renaming " + from + " to " + to + " failed";
               }

               androidx.work.Logger.get().debug(WorkDatabasePaths.TAG, message);
            }
         }
      }
   }
}
