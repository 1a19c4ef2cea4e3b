/*
 * Compose UI for the security reminders that belong to one BrireRiaSecretKind.
 * SecurityRemindersSection asks GemstoneKt.securityReminderItems for the items of that kind. It
 * turns each KeepSafe, DoNotShare or NoRecovery item into a ListItemModel with a localized title,
 * a subtitle and an emoji icon, and remembers that list until the kind changes. It then passes the
 * list, the title and the callbacks to ListComposables.listSection. SecurityReminderCard draws one
 * ListItemModel as a single-size button. Both functions open a restart group and register an
 * update scope that calls them again with their original arguments and flags.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.duewallet.app.R;

import java.util.ArrayList;
import java.util.List;

import uniffi.gemstone.GemSecurityReminderItem;
import uniffi.gemstone.BrireRiaSecretKind;
import uniffi.gemstone.GemstoneKt;

public abstract class SecurityReminders {
    /**
     * In defaultsChanged, bit 0 means the caller left the title to its default (the
     * wallet_new_title string) and bit 1 means the kind was left to its default (PHRASE). changed
     * carries the caller's per-parameter change bits.
     */
    public static final void SecurityRemindersSection(String str, BrireRiaSecretKind brireRiaSecretKind, Function0 onDismiss, VoidAction onClickInfo, Composer composer, int changed, int defaultsChanged) {
        composer.startRestartGroup(1810645919);
        int titleDirty;
        String title;
        // The title's slot gets 4 when the composer sees a new value and 2 when it sees the same
        // one. A defaulted title is never compared and always gets 2.
        if ((defaultsChanged & 1) == 0) {
            title = str;
            if (composer.changed(str)) {
                titleDirty = 4;
            } else {
                titleDirty = 2;
            }
        } else {
            title = str;
            titleDirty = 2;
        }
        int dirty = titleDirty | changed;
        int kindDefault = defaultsChanged & 2;
        int kindDirty;
        // A defaulted kind marks its slot 0x30. Otherwise the kind is compared by ordinal, with
        // null compared as -1, giving 32 for changed and 16 for unchanged.
        if (kindDefault != 0) {
            kindDirty = dirty | 0x30;
        } else {
            kindDirty = dirty | (composer.changed(brireRiaSecretKind == null ? -1 : brireRiaSecretKind.ordinal()) ? 32 : 16);
        }
        // onDismiss is compared by instance only when the caller's bits 0x180 carry no
        // information. onClickInfo is always compared and gets 2048 for changed or 1024 for
        // unchanged.
        int flags = ((changed & 0x180) == 0 ? kindDirty | (composer.changedInstance(onDismiss) ? 256 : 128) : kindDirty) | (composer.changed(onClickInfo) ? 2048 : 1024);
        BrireRiaSecretKind kind;
        // Skipping is allowed only when the masked flags equal 1170, which means each parameter
        // reports unchanged and bit 0 is clear. Example: 2 + 16 + 128 + 1024 = 1170 lets the whole
        // body be skipped.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            composer.startDefaults();
            // On this path the defaults are not recomputed. The passed title and kind are kept,
            // and the group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsChanged & 1) != 0) {
                    // A defaulted title did not come from the caller, so its change bits (0xe) are
                    // cleared before they are forwarded.
                    flags &= ~0xe;
                }
                kind = brireRiaSecretKind;
            } else {
                if ((defaultsChanged & 1) != 0) {
                    title = StringResources.stringResource(R.string.wallet_new_title, composer);
                    flags &= ~0xe;
                }
                if (kindDefault != 0) {
                    kind = BrireRiaSecretKind.PHRASE;
                } else {
                    kind = brireRiaSecretKind;
                }
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ErrorPublisher publisher = (ErrorPublisher) composer.consume(LocalHolders.localErrorListener);
            // The kind counts as changed only when its slot reads exactly 32. A defaulted kind
            // reads 0x30, so the list is then built only when nothing has been remembered yet.
            boolean kindChanged = (flags & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (kindChanged || remembered == empty) {
                Iterable reminderItems = GemstoneKt.securityReminderItems(kind);
                ArrayList reminders = new ArrayList<>(sp1.i0(reminderItems, 10));
                remembered = reminders;
                // All title, subtitle and icon choices below read the same item type and the same
                // CASES entry. Case 1 selects the create-wallet onboarding strings and case 2
                // selects the private key reminder strings. Any other case, or any other item
                // type, calls Fail.fail() and returns from the composable.
                for (GemSecurityReminderItem item : (Iterable<GemSecurityReminderItem>) reminderItems) {
                    boolean keepSafe = item instanceof GemSecurityReminderItem.KeepSafe;
                    int[] kindCases;
                    int titleRes;
                    if (keepSafe) {
                        BrireRiaSecretKind itemKind = ((GemSecurityReminderItem.KeepSafe) item).getKind();
                        kindCases = SecretKindMappings.CASES;
                        switch (kindCases[itemKind.ordinal()]) {
                            case 1:
                                titleRes = R.string.onboarding_security_create_wallet_keep_safe_title;
                                break;
                            case 2:
                                titleRes = R.string.private_key_reminder_keep_safe_title;
                                break;
                            default:
                                Fail.fail();
                                return;
                        }
                    } else if (item instanceof GemSecurityReminderItem.DoNotShare) {
                        BrireRiaSecretKind itemKind = ((GemSecurityReminderItem.DoNotShare) item).getKind();
                        kindCases = SecretKindMappings.CASES;
                        switch (kindCases[itemKind.ordinal()]) {
                            case 1:
                                titleRes = R.string.onboarding_security_create_wallet_do_not_share_title;
                                break;
                            case 2:
                                titleRes = R.string.private_key_reminder_do_not_share_title;
                                break;
                            default:
                                Fail.fail();
                                return;
                        }
                    } else {
                        if (!(item instanceof GemSecurityReminderItem.NoRecovery)) {
                            Fail.fail();
                            return;
                        }
                        BrireRiaSecretKind itemKind = ((GemSecurityReminderItem.NoRecovery) item).getKind();
                        kindCases = SecretKindMappings.CASES;
                        switch (kindCases[itemKind.ordinal()]) {
                            case 1:
                                titleRes = R.string.onboarding_security_create_wallet_no_recovery_title;
                                break;
                            case 2:
                                titleRes = R.string.private_key_reminder_no_recovery_title;
                                break;
                            default:
                                Fail.fail();
                                return;
                        }
                    }
                    // The texts are resolved here and stored in the remembered list, so they are
                    // read again only when the list is rebuilt.
                    String string = context.getString(titleRes);
                    int subtitleRes;
                    // kindCases was already set by the matching branch of the title dispatch
                    // above.
                    if (keepSafe) {
                        switch (kindCases[((GemSecurityReminderItem.KeepSafe) item).getKind().ordinal()]) {
                            case 1:
                                subtitleRes = R.string.onboarding_security_create_wallet_keep_safe_subtitle;
                                break;
                            case 2:
                                subtitleRes = R.string.private_key_reminder_keep_safe_subtitle;
                                break;
                            default:
                                Fail.fail();
                                return;
                        }
                    } else if (item instanceof GemSecurityReminderItem.DoNotShare) {
                        switch (kindCases[((GemSecurityReminderItem.DoNotShare) item).getKind().ordinal()]) {
                            case 1:
                                subtitleRes = R.string.onboarding_security_create_wallet_do_not_share_subtitle;
                                break;
                            case 2:
                                subtitleRes = R.string.private_key_reminder_do_not_share_subtitle;
                                break;
                            default:
                                Fail.fail();
                                return;
                        }
                    } else {
                        if (!(item instanceof GemSecurityReminderItem.NoRecovery)) {
                            Fail.fail();
                            return;
                        }
                        switch (kindCases[((GemSecurityReminderItem.NoRecovery) item).getKind().ordinal()]) {
                            case 1:
                                subtitleRes = R.string.onboarding_security_create_wallet_no_recovery_subtitle;
                                break;
                            case 2:
                                subtitleRes = R.string.private_key_reminder_no_recovery_subtitle;
                                break;
                            default:
                                Fail.fail();
                                return;
                        }
                    }
                    String string2 = context.getString(subtitleRes);
                    String icon;
                    if (keepSafe) {
                        icon = "🔒";
                    } else if (item instanceof GemSecurityReminderItem.DoNotShare) {
                        icon = "⚠️";
                    } else {
                        if (!(item instanceof GemSecurityReminderItem.NoRecovery)) {
                            Fail.fail();
                            return;
                        }
                        icon = "💎";
                    }
                    TextIcon textIcon = new TextIcon(icon, null);
                    // The title, subtitle and icon fill their positions in the model, and every
                    // other content slot is null.
                    reminders.add(new ListItemModel(string, null, null, null, null, string2, null, null, null, null, null, null, null, textIcon, null, 196542));
                }
                // The list is stored in this slot so that later compositions reuse it without
                // calling securityReminderItems again.
                composer.updateRememberedValue(remembered);
            }
            List list = (List) remembered;
            // onClickInfo counts as changed only when its slot reads exactly 2048.
            boolean clickInfoChanged = (flags & 0x1c00) == 2048;
            // This second rememberedValue reads the next slot after the list. The two remember
            // reads must keep the same order in every composition.
            Object dismissAction = composer.rememberedValue();
            if (clickInfoChanged || dismissAction == empty) {
                dismissAction = new DismissLambda(onClickInfo, (byte) 3);
                composer.updateRememberedValue(dismissAction);
            }
            // The section receives the title, the remembered dismiss action, and three composable
            // lambdas built from the kind with the error publisher and context, from onDismiss,
            // and from the kind with the reminder list. Only the title's change bits are forwarded
            // from the flags.
            ListComposables.listSection(title, false, null, (Function0) dismissAction, false, gv5.J(-302766541, new ActionLambda(kind, publisher, context, (byte) 23), composer), gv5.J(-1789474118, new TagLambda(onDismiss, (byte) 13), composer), null, null, null, gv5.J(-794444932, new ListLambda(kind, list, (byte) 5), composer), composer, flags & 0xe | 0x1b0000, 6, 918);
        } else {
            // When the body is skipped, the kind keeps the passed value for the update scope
            // below.
            composer.skipToGroupEnd();
            kind = brireRiaSecretKind;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition, the scope calls SecurityRemindersSection again with the title and
            // kind chosen here and the original changed and defaultsChanged flags.
            endRestartGroup.updateScope(new SecurityRemindersUpdate(title, kind, onDismiss, onClickInfo, changed, defaultsChanged));
        }
    }

    public static final void SecurityReminderCard(ListItemModel item, Composer composer, int changed) {
        composer.startRestartGroup(1191319807);
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        // The body is skipped when the item reports unchanged (2) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ItemImage image = item.image;
            ComposableLambda actionTrailingIcon = null;
            ComposableLambda iconSlot;
            if (image == null) {
                // Each branch opens a replace group with its own key, so switching between having
                // an image and having none replaces that slot's content.
                composer.startReplaceGroup(1293740045);
                composer.endReplaceGroup();
                iconSlot = null;
            } else {
                composer.startReplaceGroup(1293740046);
                iconSlot = gv5.J(470244503, new MediaLambda(image, (byte) 4), composer);
                composer.endReplaceGroup();
            }
            ComposableLambda content = gv5.J(950120921, new ItemLambda(item, (byte) 3), composer);
            String titleExtra = item.titleExtra;
            if (titleExtra == null) {
                composer.startReplaceGroup(1293921922);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1293921923);
                // titleExtra is passed as the button's trailing slot only when it is present.
                actionTrailingIcon = gv5.J(390685923, new TitleLambda(titleExtra, (byte) 0), composer);
                composer.endReplaceGroup();
            }
            // The image slot, the main content and the optional trailing slot go into a
            // single-size button.
            Disposables.button(null, ButtonSize.Single, 0.0f, null, 0.0f, 0.0f, null, iconSlot, content, actionTrailingIcon, null, composer, 100663344, 0, 1149);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition, the scope redraws the card with the same item and the same changed
            // flags.
            endRestartGroup.updateScope(new ItemLambda(item, changed, (byte) 4));
        }
    }
}
