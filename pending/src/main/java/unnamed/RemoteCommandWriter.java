/*
 * Sends a batch of commands to the remote writer. It prepares the writer's buffer with d, x46.r
 * and h, passes the writer to each command in list order, and then calls buffer.b().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class RemoteCommandWriter {
    public jy7 remoteWriter;

    public final void writeCommands(fs6 commands) {
        jy7 remoteWriter = this.getRemoteWriter();
        bo1 buffer = remoteWriter.a;
        int id = buffer.d(-1);
        p0 stack = (p0) buffer.e;
        x46.r(stack, 202, id, -1, 2);
        stack.h(2);
        for(tt7 command : (ArrayList<tt7>) commands.b) {
            command.a(remoteWriter);
        }
        buffer.b();
    }

    public final jy7 getRemoteWriter() {
        // remoteWriter must be assigned before any call to writeCommands. If it is null, this
        // throws UninitializedPropertyAccessException naming mRemoteWriter.
        jy7 remoteWriter = this.remoteWriter;
        if(remoteWriter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRemoteWriter");
            throw null;
        }
        return remoteWriter;
    }
}
