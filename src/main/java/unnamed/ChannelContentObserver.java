/*
 * Turns content-change notifications into channel signals: every onChange, whatever the URI or the
 * self-change flag, tries to send Unit without suspending, so a collector learns that something
 * changed.
 */
package unnamed;

import kotlin.Unit;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlinx.coroutines.channels.Channel;

public final class ChannelContentObserver extends ContentObserver {
    public final Channel channel;
    
    public ChannelContentObserver(Channel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }
    
    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        ChannelSends.trySend(this.channel, Unit.INSTANCE);
    }
}
