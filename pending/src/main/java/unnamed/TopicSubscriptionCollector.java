/*
 * Runs one of three coroutine bodies for a relay client, chosen by kind: it tracks connection
 * state from web socket events, or it logs one of the two kinds of subscribe result. Each emitted
 * value goes through invoke, which calls create to build a fresh instance holding the value in L$0
 * and then runs invokeSuspend on that instance at once with Unit. Every instance shares the same
 * client, so the client's connection state, acked topics and logger are the only things the bodies
 * touch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TopicSubscriptionCollector extends SuspendLambda implements Function2 {

    public final RelayClient2 client;
    // 0 collects web socket events, 1 and 2 log the two kinds of subscribe results.
    public final byte kind;
    /**
     * Holds the value being handled; create sets it and invokeSuspend reads it.
     */
    public Object L$0;

    public TopicSubscriptionCollector(RelayClient2 relayClient, Continuation continuation, byte type) {
        super(2, continuation);
        this.kind = type;
        this.client = relayClient;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RelayClient2 relayClient = this.client;
        switch (this.kind) {
            case 0:
                TopicSubscriptionCollector topicSubscriptionCollector = new TopicSubscriptionCollector(relayClient, continuation, (byte) 0);
                topicSubscriptionCollector.L$0 = value;
                return topicSubscriptionCollector;
            case 1:
                TopicSubscriptionCollector topicSubscriptionCollector2 = new TopicSubscriptionCollector(relayClient, continuation, (byte) 1);
                topicSubscriptionCollector2.L$0 = value;
                return topicSubscriptionCollector2;
            default:
                TopicSubscriptionCollector topicSubscriptionCollector3 = new TopicSubscriptionCollector(relayClient, continuation, (byte) 2);
                topicSubscriptionCollector3.L$0 = value;
                return topicSubscriptionCollector3;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0:
                TopicSubscriptionCollector topicSubscriptionCollector = (TopicSubscriptionCollector) create((WebSocketEvent) value, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                topicSubscriptionCollector.invokeSuspend(unit2);
                return unit2;
            case 1:
                TopicSubscriptionCollector topicSubscriptionCollector2 = (TopicSubscriptionCollector) create((SubscribeResult) value, (Continuation) completion);
                Unit unit3 = Unit.INSTANCE;
                topicSubscriptionCollector2.invokeSuspend(unit3);
                return unit3;
            default:
                TopicSubscriptionCollector topicSubscriptionCollector3 = (TopicSubscriptionCollector) create((SubscribeResultUpdate) value, (Continuation) completion);
                Unit unit4 = Unit.INSTANCE;
                topicSubscriptionCollector3.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i;
        RelayClient2 relayClient = this.client;
        Object value = this.L$0;
        switch (this.kind) {
            case 0:
                WebSocketEvent webSocketEvent = (WebSocketEvent) value;
                // Rethrows if the resume result carries a failure, before the event is used.
                ResultKt.throwOnFailure(result);
                if (webSocketEvent instanceof OnConnectionOpened) {
                    relayClient.getConnectionState$Valtatix_Kotlin_foundation().setValue(ConnectedState.INSTANCE);
                } else if ((webSocketEvent instanceof ConnectionClosedEvent) || (webSocketEvent instanceof ConnectionFailedEvent)) {
                    relayClient.getAckedTopics$Valtatix_Kotlin_foundation().clear();
                    relayClient.getConnectionState$Valtatix_Kotlin_foundation().setValue(new DisconnectedState(RelayClient2._access$getError(relayClient, webSocketEvent)));
                }
                return Unit.INSTANCE;
            // Kinds 1 and 2 reach the second switch through i, because kind 0 has already
            // returned.
            case 1:
                i = 1;
                break;
            default:
                i = 2;
                break;
        }
        switch (i) {
            case 1:
                SubscribeResult subscribeResult = (SubscribeResult) value;
                ResultKt.throwOnFailure(result);
                // Logs only when logging is on; otherwise the result is dropped without effect.
                if (relayClient.isLoggingEnabled()) {
                    relayClient.getLogger().log("SubscribeResult 1: " + subscribeResult);
                }
                return Unit.INSTANCE;
            default:
                SubscribeResultUpdate subscribeResultUpdate = (SubscribeResultUpdate) value;
                ResultKt.throwOnFailure(result);
                if (relayClient.isLoggingEnabled()) {
                    relayClient.getLogger().log("SubscribeResult 2: " + subscribeResultUpdate);
                }
                return Unit.INSTANCE;
        }
    }
}
