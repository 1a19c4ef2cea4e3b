/*
 * Packs ten unrelated zero-argument actions into one Function0: invoke switches on the kind byte
 * and casts the payload to the type that action expects. A payload of the wrong type for its kind
 * therefore fails with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.brireria.android.features.assets.viewmodels.select.RecentsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

public final class MultiActionFunction implements Function0 {
    public final byte kind;
    public final Object payload;

    public MultiActionFunction(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.payload;
        switch (b) {
            case 0:
                SwitchAction switchAction = (SwitchAction) obj;
                // Builds a scope named after the type parameter from that parameter's upper
                // bounds.
                return SharedKt.createScope("Scope for type parameter " + ((Identifier) switchAction.target).asString(), ((TypeParameterInfo) switchAction.payload).getUpperBounds());
            case 1:
                ColorArgs colorArgs = (ColorArgs) obj;
                // The curve is sampled at fraction 0.0, and first and second are interpolated at
                // that value to give the packed colour.
                long jP = FlowUtils.lerp(colorArgs.first, colorArgs.second, FractionCurve.DEFAULT.valueAt(0.0f));
                return new ColorSpec(jP);
            case 2:
                ((EventSink) obj).invoke(Marker.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                LazyScope lazyScope = (LazyScope) obj;
                // A set is used so that a declaration found by both the variable and the function
                // lookup for the same name is kept only once; the same 16 is passed to both
                // lookups.
                Collection hashSet = new HashSet<>();
                for (Identifier name : (Set<Identifier>) lazyScope.declarations.variableNames.invoke()) {
                    hashSet.addAll(lazyScope.lookupVariables(name, 16));
                    hashSet.addAll(lazyScope.lookupFunctions(name, 16));
                }
                return hashSet;
            case 4:
                // No work is done here; the payload is returned as it is, cast to a list.
                return (List) obj;
            case 5:
                ArrayList listA = ((ListHolder) obj).items;
                MutableKeyMap keyMap = new MutableKeyMap(listA.size());
                int size = listA.size();
                for (int i = 0; i < size; i++) {
                    KeyedEntry keyedEntry = (KeyedEntry) listA.get(i);
                    Object obj2 = keyedEntry.value;
                    int i2 = keyedEntry.index;
                    // An entry with a non-null value is keyed by its index together with its
                    // value; a null value is keyed by the index alone. For example, index 3 with
                    // value "a" gives CompositeKey(3, "a"), and index 3 with null gives 3.
                    GroupedMap.put(keyMap, obj2 != null ? new CompositeKey(Integer.valueOf(i2), keyedEntry.value) : Integer.valueOf(i2), keyedEntry);
                }
                return new GroupedMap(keyMap);
            case 6:
                Context context = (Context) obj;
                // The per-app locale settings screen exists only from API 33. On older versions
                // nothing is started, and Unit is still returned.
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                    Uri uriFromParts = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uriFromParts);
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 7:
                return ((RecentsViewModel) obj).queryState.current().text.toString();
            case 8:
                Function0 function0 = (Function0) obj;
                // A null payload is allowed and simply does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                BiometricState biometricState = (BiometricState) obj;
                TransitionBinder transitionBinder = biometricState.transition;
                // The reset flags are set before the pending transactions are executed and
                // flushed, and only then is the prompt launched.
                transitionBinder.shouldReset = true;
                transitionBinder.resetPending = false;
                TransactionQueue jobN = biometricState.owner.transactions();
                jobN.execPending(true);
                jobN.flush();
                BiometricLauncher biometricPrompt = biometricState.prompt;
                // The prompt must be set before this action runs; otherwise it fails as an
                // uninitialized property.
                if (biometricPrompt == null) {
                    Checks.throwUninitialized("biometricPrompt");
                    throw null;
                }
                LockedBox lockedBox = biometricState.cache;
                boolean sessionActive;
                // The cached session is read under the box's lock. A missing session counts as
                // inactive.
                synchronized (lockedBox) {
                    SessionState sessionState = (SessionState) lockedBox.value;
                    sessionActive = sessionState != null && sessionState.active;
                }
                biometricPrompt.launch(biometricState.buildPromptInfo(sessionActive));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 through 9 allocates an array of holders with the same
                // length as the flow array, all slots null.
                return new FlowHolder[((Flow[]) obj).length];
        }
    }
}
