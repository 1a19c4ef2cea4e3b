/*
 * Abstract base that joins Objects2 with EngineEvent and adds nothing itself.
 */
package unnamed;

import com.valtatix.android.internal.common.model.type.EngineEvent;

public abstract class EngineEventBase extends Objects2 implements EngineEvent {
}
