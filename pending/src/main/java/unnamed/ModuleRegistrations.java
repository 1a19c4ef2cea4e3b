/*
 * Holds a null-element check and a module registration helper, alongside an abstract callback
 * base. Subclasses must implement onResult and onFailure; the other callbacks default to doing
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class ModuleRegistrations {
    /**
     * Checks only the first index entries and throws a NullPointerException for the first null it
     * finds, such as "at index 2"; the builder's capacity is the number of digits in i plus the
     * nine characters of "at index ".
     */
    public static void requireNonNullElements(int index, Object[] array) {
        for (int i = 0; i < index; i++) {
            if (array[i] == null) {
                StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 9);
                sb.append("at index ").append(i);
                throw new NullPointerException(sb.toString());
            }
        }
    }

    /**
     * Wraps block in a RegistrationLambda and then a ContentType, and registers the result with
     * module under the ModuleInterface type key, with NoopCallback as the destroyer.
     */
    public static final void registerModule(CryptoHolder module, Function3 block) {
        RegistrationLambda factory = new RegistrationLambda(block, (byte) 24);
        ContentType creator = new ContentType(-646756400, true, factory);
        NoopCallback destroyer = NoopCallback.INSTANCE;
        module.register(TypeHelper.INSTANCE.typeKey(ModuleInterface.class), destroyer, new ModuleFactory((byte) 7), creator);
    }

    public abstract void onResult(ModuleRequest client, ModuleResult result);

    public abstract void onFailure(ModuleRequest client, Throwable error);

    public void onSuccess(ModuleRequest client, ModuleInfo module) {
    }

    public void onProgress(ModuleRequest client, int progress, String step) {
    }

    public void onMessage(ModuleRequest client, String message) {
    }

    public void onStart(ModuleSession session, int id, String key) {
    }
}
