/*
 * Carries one FirebaseMessaging instance in a final field set at construction, with no behavior of
 * its own.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingHolder {
    public final FirebaseMessaging firebaseMessaging;

    public FirebaseMessagingHolder(FirebaseMessaging firebaseMessaging) {
        this.firebaseMessaging = firebaseMessaging;
    }
}
