/*
 * Socket listener with two modes fixed by the constructor. The no-argument form turns each
 * callback into an event pushed to an EventRelay over a new EventBuffer. The continuation form
 * waits for one outcome: onResult resumes it with the elapsed duration and onDisconnected resumes
 * it with null. Its other callbacks do nothing, except onStart, which defers to the superclass.
 */
package unnamed;

import java.time.Duration;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResultSubscriber extends ModuleRegistrations {
  public final byte kind;
  public final Object target;

  public ResultSubscriber(CancellableContinuationImpl continuation) {
    this.kind = 1;
    this.target = continuation;
  }

  @Override
  public void onStart(SocketHandle webSocket, int code, String reason) {
    switch (this.kind) {
      case 0:
        ((EventRelay) this.target).onNext(new ConnectionClosedEvent(new ShutdownReason(code, reason)));
        break;
      default:
        super.onStart(webSocket, code, reason);
        break;
    }
  }

  @Override
  public void onProgress(WebSocketConnection webSocket, int offset, String text) {
    switch (this.kind) {
      case 0:
        ((EventRelay) this.target).onNext(new ConnectionClosingEvent(new ShutdownReason(offset, text)));
        break;
    }
  }

  @Override
  public final void onDisconnected(WebSocketConnection webSocket, Throwable th) {
    switch (this.kind) {
      case 0:
        ((EventRelay) this.target).onNext(new ConnectionFailedEvent(th));
        break;
      default:
        CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) this.target;
        if (cancellableContinuationImpl.isActive()) {
          // isActive guards both resume paths, so a continuation that is already resumed or
          // cancelled is left alone.
          cancellableContinuationImpl.resumeWith(null);
        }
        break;
    }
  }

  @Override
  public void onSuccess(WebSocketConnection webSocket, ByteChunk text) {
    switch (this.kind) {
      case 0:
        ((EventRelay) this.target).onNext(new MessageReceivedEvent(new BinaryMessage(text.toBytes())));
        break;
    }
  }

  @Override
  public void onMessage(WebSocketConnection webSocket, String text) {
    switch (this.kind) {
      case 0:
        ((EventRelay) this.target).onNext(new MessageReceivedEvent(new TextMessage(text)));
        break;
    }
  }

  @Override
  public final void onResult(WebSocketConnection webSocket, ResponseInfo event) {
    switch (this.kind) {
      case 0:
        ((EventRelay) this.target).onNext(new ConnectionOpenedEvent(webSocket));
        break;
      default:
        CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) this.target;
        // Elapsed milliseconds: sent at 1000 and received at 1250 gives 250, resumed as a 250 ms
        // Duration. A negative difference resumes with null.
        long value = event.receivedAtMillis - event.sentAtMillis;
        Number number = value >= 0 ? value : null;
        // The socket is cancelled before resuming, whether or not the continuation is still
        // active.
        webSocket.cancel();
        if (cancellableContinuationImpl.isActive()) {
          cancellableContinuationImpl.resumeWith(number != null ? Duration.ofMillis(number.longValue()) : null);
        }
        break;
    }
  }

  public ResultSubscriber() {
    this.kind = 0;
    // Kind 0 publishes every callback through this relay.
    EventBuffer buffer = new EventBuffer();
    this.target = new EventRelay(buffer);
  }
}
