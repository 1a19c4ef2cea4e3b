package unnamed;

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

/**
 * One dispatcher serves many uses; kind picks the call made, the first 22 kinds pass a handle, a
 * callback and a second value through to a native async function.
 */
public final class NativeFunctionDispatcher implements Function3 {

    public final byte kind;

    /**
     * Building with a position always selects kind 24, the section title; the position itself is
     * not stored.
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

        switch (tokenKind) {
            case 0: return BrireRiaService.T0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 1: return BrireRiaService.H0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 2: return BrireRiaService.N0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 3: return BrireRiaService.P0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 4: return BrireRiaService.f1((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 5: return BrireRiaService.L0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 6: return BrireRiaService.D((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 7: return BrireRiaService.e1((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 8: return BrireRiaService.K0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 9: return BrireRiaSessionService.t0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 10: return BrireRiaSessionService.A0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 11: return BrireRiaSessionService.F0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 12: return BrireRiaSessionService.G0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 13: return BrireRiaSessionService.m0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 14: return BrireRiaStoreImpl.L((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 15: return BrireRiaStoreImpl.N0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 16: return BrireRiaStoreImpl.J0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 17: return BrireRiaStoreImpl.K0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 18: return BrireRiaStoreImpl.C((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 19: return BrireRiaStoreImpl.P0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 20: return BrireRiaStoreImpl.M0((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);
            case 21: return GemWidgetService.y((Long) arg1, (UniffiRustFutureContinuationCallback) arg2, (Long) arg3);

            // Case 22: "get asset" label text
            case 22: {
                Object[] queryArgs = new Object[1];
                AssetIdValue target = (AssetIdValue) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();

                target.getClass();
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

                details.getClass();
                return StringBuilders.groupedString(composer, -1881490179, R.string.common_details, composer, false);
            }

            // Case 24: position section title
            case 24: {
                SectionScope scope = (SectionScope) arg1;
                Composer composer = (Composer) arg2;
                int bits = ((Integer) arg3).intValue();

                scope.getClass();
                int mask = bits & 1;
                // The title is emitted only when the composer says it must run; otherwise the
                // group is skipped.
                if (composer.shouldExecute((bits & 17) != 16, mask)) {
                    BalanceToggleComposables.sectionTitle(R.string.perpetual_position, 0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Case 25: runs the stored composable content
            case 25: {
                LocalKey store = ExceptionUtil.content;
                ComposableScope scope = (ComposableScope) arg1;
                Composer composer = (Composer) arg2;
                int bits = ((Integer) arg3).intValue();

                int mask = bits & 1;
                if (composer.shouldExecute((bits & 17) != 16, mask)) {
                    store.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Default: details title
            default: {
                PositionRequest request = (PositionRequest) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();

                request.getClass();
                return StringBuilders.groupedString(composer, -1187676876, R.string.common_details, composer, false);
            }
        }
    }
}
