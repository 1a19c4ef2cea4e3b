/*
 * Draws an asset section inside a lazy item by passing the stored section kind to
 * sectionKindContent, skipping the work when the change flags allow.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uniffi.gemstone.GemAssetSectionKind;

/** Composable content that draws the given asset section kind. */
public final class AssetSectionLambda implements Function3 {
    /**
     * Both values of kind reach the same drawing call, so kind only tells instances apart and does
     * not change the output.
     */
    public final byte kind;
    public final GemAssetSectionKind sectionKind;

    public AssetSectionLambda(GemAssetSectionKind sectionKind, byte kind) {
        this.kind = kind;
        this.sectionKind = sectionKind;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        int $dirty = (Integer) o3;
        switch (kind) {
            case 0: {
                GemAssetSectionKind sectionKind = this.sectionKind;
                LazyItemScope receiver = (LazyItemScope) o;
                Composer c = (Composer) o2;
                // The masked flags equal 16 when nothing tracked changed; then the composer may
                // skip to the group end instead of redrawing.
                if (!c.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Passes 0 as the change flags, so the callee compares sectionKind itself rather
                // than relying on information from this caller.
                DeferrableSurfaceUtils.sectionKindContent(sectionKind, c, 0);
                return Unit.INSTANCE;
            }
            default: {
                GemAssetSectionKind sectionKind = this.sectionKind;
                LazyItemScope receiver = (LazyItemScope) o;
                Composer c = (Composer) o2;
                if (!c.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                DeferrableSurfaceUtils.sectionKindContent(sectionKind, c, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
