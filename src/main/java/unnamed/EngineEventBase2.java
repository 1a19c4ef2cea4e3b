/*
 * Abstract base that joins Objects2 with the EngineEvent interface.
 */
package unnamed;

import com.valtatix.android.internal.common.model.type.EngineEvent;

public abstract class EngineEventBase2 extends Objects2 implements EngineEvent {
}
