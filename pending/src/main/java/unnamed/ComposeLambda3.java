/*
 * Composable content lambda, called with an AnimatedScope, a Composer and a changed-flags int,
 * that registers the scope under a key and then renders the wrapped ComposableLambda. It remembers
 * a ValueFloatFunction built from the state holder, key and owner, and passes it to
 * KeyEffects.bind together with the scope and key. It then stores the scope's state in the owner's
 * scopes map under the same key. Last, it invokes the content with a remembered EmptyHandler and
 * that key.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

public final class ComposeLambda3 extends Lambda implements Function3 {
    public final ComposableLambda $content;
    public final Object $key;
    public final ContentOwner $owner;
    public final stateHolderType $stateHolder;

    public ComposeLambda3(Object obj, stateHolderType linkedHashMap, ContentOwner stateHolder, ComposableLambda contentType) {
        super(3);
        this.$key = obj;
        this.$stateHolder = linkedHashMap;
        this.$owner = stateHolder;
        this.$content = contentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedScope scope = (AnimatedScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        int changed = i;
        // When the low bits 6 are clear the caller did not report on the scope, so it is compared
        // here: bit 8 clear uses changed(), set uses changedInstance(), and the result ORs in 4
        // for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // Runs the body unless the masked flags are exactly 18, as when the scope compared
        // unchanged (2), bit 16 is set and the force bit 1 is clear; for example 4|16 = 20 runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            final stateHolderType linkedHashMap = this.$stateHolder;
            boolean _changed = composer.changed(linkedHashMap);
            final Object key = this.$key;
            boolean _changed2 = _changed | composer.changedInstance(key);
            final ContentOwner stateHolder = this.$owner;
            boolean _changed3 = _changed2 | composer.changedInstance(stateHolder);
            Object itMemoize = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The function is rebuilt when any of the three inputs changed, or on first
            // composition when the slot is empty; otherwise the same instance is reused, so bind
            // sees a stable argument across recompositions.
            if (_changed3 || itMemoize == empty) {
                ValueFloatFunction pin = new ValueFloatFunction(linkedHashMap, key, stateHolder, (byte) 2);
                composer.updateRememberedValue(pin);
                itMemoize = pin;
            }
            Function1 function1 = (Function1) itMemoize;
            KeyEffects.bind(scope, key, function1, composer);
            MutableScopeMap m = stateHolder.scopes;
            // Put replaces any earlier entry for this key, so a key seen again points at the
            // newest scope state.
            m.put(key, ((AnimatedScopeImpl) scope).state);
            Object itMemoize2 = composer.rememberedValue();
            // The handler takes no inputs, so it is created only when the slot is empty and reused
            // after that.
            if (itMemoize2 == empty) {
                itMemoize2 = new EmptyHandler();
                composer.updateRememberedValue(itMemoize2);
            }
            EmptyHandler emptyHandler = (EmptyHandler) itMemoize2;
            ComposableLambda contentType = this.$content;
            // The content gets changed flags 0, so it compares its own arguments instead of
            // relying on this caller.
            contentType.invoke(emptyHandler, key, composer, (Integer) 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
