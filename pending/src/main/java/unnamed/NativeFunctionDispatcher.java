/*
 * Acts as one three-argument Kotlin function whose behavior is fixed by the kind byte chosen at
 * construction. Kinds 0 to 21 forward a Long handle, a continuation callback and a Long to one of
 * ForeignFutureCalls' poll methods and return its result. Kinds 22 and up are composable bodies
 * that take an item, a Composer and an Integer. Kind 22 yields a formatted string, kind 23 and the
 * default yield a details title, and kinds 24 and 25 emit content and return Unit. Arguments are
 * cast without checks, so a type that does not match the kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.duewallet.app.R;

import uniffi.gemstone.GemPerpetualConfirmDetails;
import uniffi.gemstone.GemPerpetualSection;
import uniffi.gemstone.BrireRiaService;
import uniffi.gemstone.BrireRiaSessionService;
import uniffi.gemstone.BrireRiaStoreImpl;
import uniffi.gemstone.GemWidgetService;
import uniffi.gemstone.UniffiRustFutureContinuationCallback;

public final class NativeFunctionDispatcher implements Function3 {

    /**
     * Selects the branch of invoke; values 0 to 25 have explicit cases and any other value takes
     * the default branch.
     */
    public final byte kind;

    /**
     * The position argument is never read; this constructor only fixes kind 24, the position
     * section header.
     */
    public NativeFunctionDispatcher(GemPerpetualSection.Position position) {
        this.kind = 24;
    }

    public NativeFunctionDispatcher(byte kindToken) {
        this.kind = kindToken;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte tokenKind = this.kind;
        Unit unit = Unit.INSTANCE;

        // Among kinds 0 to 21 only the chosen poll variant differs (buffer, U32, void or I8); the
        // argument order and casts are the same for each.
        switch (tokenKind) {
            case 0: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 1: return ForeignFutureCalls.pollU32((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 2: return ForeignFutureCalls.pollVoid((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 3: return ForeignFutureCalls.pollVoid((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 4: return ForeignFutureCalls.pollVoid((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 5: return ForeignFutureCalls.pollVoid((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 6: return ForeignFutureCalls.pollVoid((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 7: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 8: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 9: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 10: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 11: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 12: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 13: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 14: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 15: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 16: return ForeignFutureCalls.pollVoid((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 17: return ForeignFutureCalls.pollI8((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 18: return ForeignFutureCalls.pollVoid((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 19: return ForeignFutureCalls.pollVoid((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 20: return ForeignFutureCalls.pollVoid((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 21: return ForeignFutureCalls.pollBuffer((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);

            // Case 22: "get asset" label text
            case 22: {
                // The one-element array carries the asset label as the format argument of the
                // string resource.
                Object[] queryArgs = new Object[1];
                AssetIdValue target = (AssetIdValue) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();

                target.getClass();
                // startReplaceGroup and endReplaceGroup must stay paired around the lookup so the
                // Composer's groups stay balanced; the integer is the group's key.
                composer.startReplaceGroup(1100814992);
                queryArgs[0] = target.label;
                String textLabel = StringResources.stringResource(R.string.asset_get_asset, queryArgs, composer);
                composer.endReplaceGroup();
                return textLabel;
            }

            // Case 23: details title for the confirm details
            case 23: {
                GemPerpetualConfirmDetails details = (GemPerpetualConfirmDetails) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();

                // The details object is only null-checked; the returned title does not depend on
                // it.
                details.getClass();
                return StringBuilders.groupedString(composer, -1881490179, R.string.common_details, composer, false);
            }

            // Case 24: position section title
            case 24: {
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int bits = ((Integer) arg3).intValue();

                scope.getClass();
                int mask = bits & 1;
                // The body runs when (bits & 17) != 16, that is unless bit 4 is set while bit 0 is
                // clear. With bits 16 the check passes false, so the Composer may skip; with bits
                // 17 or 0 it passes true. On false, skipToGroupEnd must run instead so that the
                // group is still consumed.
                if (composer.shouldExecute((bits & 17) != 16, mask)) {
                    BalanceToggleComposables.sectionHeader(R.string.perpetual_position, 0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Case 25: runs the stored composable content
            case 25: {
                // The content is read from the static ExceptionUtil.content on every call, so
                // whatever is stored there at call time is what runs.
                LocalKey store = ExceptionUtil.content;
                ComposableScope scope = (ComposableScope) arg1;
                Composer composer = (Composer) arg2;
                int bits = ((Integer) arg3).intValue();

                int mask = bits & 1;
                if (composer.shouldExecute((bits & 17) != 16, mask)) {
                    // The stored content is invoked with this Composer and flags of 0.
                    store.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Default: details title
            default: {
                // The request is only null-checked; the title is the same as in kind 23 but sits
                // under a different group key.
                PositionRequest request = (PositionRequest) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();

                request.getClass();
                return StringBuilders.groupedString(composer, -1187676876, R.string.common_details, composer, false);
            }
        }
    }
}
