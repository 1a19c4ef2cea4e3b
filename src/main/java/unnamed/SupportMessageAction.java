/*
 * A restart lambda that calls SupportChatKt.MessageSection again with the message text, timestamp,
 * both ids, support row, action, title and dismiss callback it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import uniffi.gemstone.GemSupportMessageRow;

public final class SupportMessageAction implements Function2 {
    public final String messageText;
    public final long timestamp;
    public final long messageId;
    public final long threadId;
    public final GemSupportMessageRow supportRow;
    public final MessageItem action;
    public final String title;
    public final Function1 onDismiss;

    /**
     * Fields are kept in the order MessageSection takes its arguments, and invoke passes them back
     * in that order.
     */
    public SupportMessageAction(String messageText, long timestamp, long messageId, long threadId, GemSupportMessageRow newRow, MessageItem action, String title, Function1 onDismiss, int n) {
        this.messageText = messageText;
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.threadId = threadId;
        this.supportRow = newRow;
        this.action = action;
        this.title = title;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int n = 1;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The change flags come from the constant 1 through updateChangedFlags, so they do not
        // depend on any captured value.
        final int i = RecomposeScopeImplKt.updateChangedFlags(n);
        SupportChatKt.MessageSection(this.messageText, this.timestamp, this.messageId, this.threadId, this.supportRow, this.action, this.title, this.onDismiss, (Composer)composer, i);
        return Unit.INSTANCE;
    }
}
