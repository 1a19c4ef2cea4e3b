/*
 * Composable content lambdas for an IconProvider, with $id set by which constructor is used. Id 0
 * draws the provider's icon directly, skipping when Compose allows it. Id 1 hands the provider to
 * IconRenderer.render.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconContentLambda implements Function2 {
    public final byte $id;
    public final IconProvider iconProvider;

    /**
     * The int argument is ignored. This constructor only selects the render branch (id 1).
     */
    public IconContentLambda(IconProvider iconProvider, int i) {
        this.$id = 1;
        this.iconProvider = iconProvider;
    }

    public IconContentLambda(IconProvider iconProvider) {
        this.$id = 0;
        this.iconProvider = iconProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.$id) {
            case 0: {
                int flags = changed;
                // The first argument is true unless the low two bits of flags equal 2. For
                // example, flags 2 gives false and may allow skipping, while flags 3 gives true.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The provider is cast to ValidatingIcon, so an id-0 instance built with any
                    // other IconProvider throws ClassCastException here.
                    IconComposables.drawIcon(((ValidatingIcon) this.iconProvider).iconSource.getIcon(), 0.0F, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                IconRenderer.render(this.iconProvider, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
