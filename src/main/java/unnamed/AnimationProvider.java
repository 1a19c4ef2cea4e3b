/*
 * Declares animate, which takes a transform, two Float values, a callback and a Continuation and
 * returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface AnimationProvider {
    Object animate(FloatTransform transform, Float a1, Float a2, Function1 animation, Continuation cont);
}
