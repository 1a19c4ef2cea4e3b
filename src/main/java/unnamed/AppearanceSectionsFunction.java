/*
 * Suspend lambda that turns the current theme mode and wallet id into preference sections. invoke
 * copies the mode and id into a fresh instance. invokeSuspend then picks the localized label for
 * the mode and asks the view model's settings service for sections built from the id and that
 * label.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.duewallet.app.R;
import com.brireria.android.features.settings.viewmodels.PreferencesViewModel;

import uniffi.gemstone.GemPerpetualDefaults;
import uniffi.gemstone.GemSettingsServiceInterface;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class AppearanceSectionsFunction extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public ThemeMode appearance;
    public String walletId;
    public final PreferencesViewModel model;

    public AppearanceSectionsFunction(PreferencesViewModel model, Continuation h) {
        super(6, h);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Object scope = obj;
        ((Boolean) obj2).getClass();
        ThemeMode appearance = (ThemeMode) obj3;
        GemPerpetualDefaults defaults = (GemPerpetualDefaults) obj4;
        String walletId = (String) obj5;
        Continuation continuation = (Continuation) obj6;
        // A new instance per call keeps appearance and walletId in that instance's own fields, so
        // one call's values never overwrite another's.
        AppearanceSectionsFunction lambda = new AppearanceSectionsFunction(this.model, continuation);
        lambda.appearance = appearance;
        lambda.walletId = walletId;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThemeMode appearance = this.appearance;
        String string = this.walletId;
        ResultKt.throwOnFailure(obj);
        PreferencesViewModel model = this.model;
        GemSettingsServiceInterface settingsService = model.settingsService;
        Context context = model.context;
        appearance.getClass();
        // Ordinal 0 maps to the system label, 1 to light and 2 to dark; any other ordinal reaches
        // Fail.unreachable.
        int i = appearance.ordinal();
        int resId;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Fail.unreachable();
                    return null;
                }
                resId = R.string.settings_appearance_dark;
            } else {
                resId = R.string.settings_appearance_light;
            }
        } else {
            resId = R.string.settings_appearance_system;
        }
        String string2 = context.getString(resId);
        string2.getClass();
        return settingsService.preferencesSections(string, string2);
    }
}
