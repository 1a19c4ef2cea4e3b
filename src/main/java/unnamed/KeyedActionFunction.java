/*
 * Two-argument composable lambda that takes a Composer and an Integer of changed flags; its kind
 * byte picks one of thirty branches. Each branch first asks the composer whether it must run,
 * passing whether the low two bits of changed differ from 2. If it need not run, the branch calls
 * skipToGroupEnd so the group's earlier output is kept. Most branches emit one element: a chevron,
 * a themed icon, a divider, or a warning or error text. Many kinds share identical bodies, and
 * every call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.duewallet.app.R;

public final class KeyedActionFunction implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases; any other value,
     * including 29, takes the default branch.
     */
    public final byte kind;

    public KeyedActionFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                // When the composer asks this body to run, it emits nothing. So for kinds 0 and 1
                // the only visible effect comes on the skip path, where skipToGroupEnd is called.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // skipToGroupEnd lets the composer reuse what this group produced on the
                    // previous pass instead of running it again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                // Same body as kind 0.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 2, 5, 8, 10, 16, 17, 18, 23, 26 and 28 all draw the same chevron with
                    // identical arguments.
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Overflow icon labelled 'More' for accessibility services.
                    IconComposables.icon(PainterResources.load(R.drawable.ic_more_vert, composer), "More", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Copy icon at 20 dp with an empty content description. It is tinted
                    // onSurfaceVariant, read from the theme through LOCAL_THEME.
                    IconComposables.icon(PainterResources.load(R.drawable.ic_content_copy_outlined, composer), "", SizeModifiers.size(Modifier.Companion, 20.0f), ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceVariant, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits a spacer first, then the swap icon.
                    ComposeRuntime.Spacer(0, composer);
                    // The icon's padding comes from the theme's small spacing.
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).spacing.small);
                    // The swap icon has no content description and is tinted onSurfaceVariant.
                    IconComposables.icon(PainterResources.load(R.drawable.ic_swap_vert, composer), null, modifier, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceVariant, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Kinds 7 and 12 and the default branch draw the same add icon with an empty
                    // content description.
                    IconComposables.icon(PainterResources.load(R.drawable.ic_add, composer), "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Close icon described as 'cancel_banner' and tinted onSurfaceVariant from the
                    // theme.
                    IconComposables.icon(PainterResources.load(R.drawable.ic_close, composer), "cancel_banner", null, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceVariant, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Kinds 11 and 13 draw the same padded divider.
                    DividerComposables.divider(PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0.0f, 0L, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    IconComposables.icon(PainterResources.load(R.drawable.ic_add, composer), "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    DividerComposables.divider(PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0.0f, 0L, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Kinds 14 and 22 show the same common warning string as text, with only the
                    // string supplied.
                    TextComposables.text(StringResources.load(R.string.common_warning, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Unlike kinds 7 and 12, this add icon takes its content description from the
                    // wallet receive string resource.
                    IconComposables.icon(PainterResources.load(R.drawable.ic_add, composer), StringResources.load(R.string.wallet_receive, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Info icon with no content description.
                    IconComposables.icon(PainterResources.load(R.drawable.ic_info_outlined, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Generic error text from the errors_error_occurred resource.
                    TextComposables.text(StringResources.load(R.string.errors_error_occurred, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Transfer error text from the errors_transfer_error resource.
                    TextComposables.text(StringResources.load(R.string.errors_transfer_error, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    TextComposables.text(StringResources.load(R.string.common_warning, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Close icon shrunk to 16 dp, described as 'dismiss' and tinted
                    // onSurfaceVariant.
                    Modifier modifier = SizeModifiers.size(Modifier.Companion, 16.0f);
                    IconComposables.icon(PainterResources.load(R.drawable.ic_close, composer), "dismiss", modifier, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceVariant, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Kinds 25 and 27 both draw a check icon with an empty content description.
                    IconComposables.icon(PainterResources.load(R.drawable.ic_check, composer), "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    IconComposables.icon(PainterResources.load(R.drawable.ic_check, composer), "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransactionRowParts.Chevron(false, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                // Any kind value without its own case lands here.
                if (composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    IconComposables.icon(PainterResources.load(R.drawable.ic_add, composer), "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
