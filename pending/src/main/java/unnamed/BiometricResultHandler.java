/*
 * Reacts to one value in a way picked by the byte kind fixed at construction. Kinds 0 to 6 treat
 * the target as a BiometricFragment and handle, in order, an auth result, an auth error, a help
 * message, a failed attempt, a fallback request, a more-options click and a cancel. Any other kind
 * treats the target as a PushSubscriptionManager and sends the payload to each of its executors.
 * Most fragment branches end by posting null or false to a LiveData on the fragment's viewModel,
 * creating that LiveData first if it is still null. The target's runtime type must match the kind,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.duewallet.app.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class BiometricResultHandler implements ValueCallback {
    /**
     * Selects the branch in accept: 0 to 6 are the fragment events, and every other value takes
     * the push-payload branch.
     */
    public final byte kind;
    /**
     * Cast in accept to BiometricFragment or PushSubscriptionManager, depending on kind.
     */
    public final Object target;

    public BiometricResultHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ValueCallback
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                BiometricFragment biometricFragment = (BiometricFragment) this.target;
                AuthResult authResult = (AuthResult) value;
                // A null result is ignored entirely, so firstData is neither created nor reset in
                // that case.
                if (authResult != null) {
                    biometricFragment.setAuthResult(authResult);
                    MutableLiveData mutableValue = biometricFragment.viewModel.firstData;
                    if (mutableValue == null) {
                        MutableLiveData mutableValue2 = new MutableLiveData();
                        biometricFragment.viewModel.firstData = mutableValue2;
                        mutableValue = mutableValue2;
                    }
                    // Resets firstData with null after the result has been stored on the fragment.
                    ObservableSettings.postValue(mutableValue, null);
                    return;
                }
                return;
            case 1:
                BiometricFragment biometricFragment2 = (BiometricFragment) this.target;
                AuthError authError = (AuthError) value;
                if (authError != null) {
                    int i = authError.code;
                    CharSequence charSequence = authError.message;
                    // Normalizes the error code. The listed codes pass through unchanged, 18 and
                    // 21 become 1, and any other code becomes 8. For example, 18 becomes 1, and 6,
                    // 16 or 30 become 8.
                    switch (i) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 20:
                        case 22:
                            break;
                        case 18:
                        case 21:
                            i = 1;
                            break;
                        default:
                            i = 8;
                            break;
                    }
                    Context context = biometricFragment2.getContext();
                    // Leaves early once the device credential screen has taken over.
                    dispatch: {
                        // Below API 29, codes 7 and 9 switch to the device credential screen when
                        // the keyguard reports a secure device and the status flags allow
                        // fallback. Breaking out of the block skips every error report, but the
                        // block after it still resets secondData.
                        if (Build.VERSION.SDK_INT < 29 && (i == 7 || i == 9)) {
                            // A null context yields no KeyguardManager, so isDeviceSecure stays
                            // false and the fallback is not taken.
                            KeyguardManager keyguardManager = context == null ? null : (KeyguardManager) context.getSystemService(KeyguardManager.class);
                            boolean isDeviceSecure = keyguardManager == null ? false : keyguardManager.isDeviceSecure();
                            if (context != null && isDeviceSecure && AuthPolicy.allowsFallback(biometricFragment2.viewModel.statusFlags)) {
                                biometricFragment2.showDeviceCredentialUi();
                                break dispatch;
                            }
                        }
                        // If the fragment is not started, the error goes out at once. A missing
                        // message falls back to the default error text plus a space and the code,
                        // for example the default text followed by " 7".
                        if (!biometricFragment2.isStarted()) {
                            if (charSequence == null) {
                                charSequence = biometricFragment2.getString(R.string.default_error_msg) + " " + i;
                            }
                            biometricFragment2.sendError(i, charSequence);
                        } else {
                            if (charSequence == null) {
                                charSequence = ErrorMessages.messageFor(biometricFragment2.getContext(), i);
                            }
                            ObservableSettings observableSettings = biometricFragment2.viewModel;
                            // Code 5 sends the error immediately only when stateByte is 0 or 3,
                            // and always dismisses the prompt. This path leaves visibleFlag
                            // untouched.
                            if (i == 5) {
                                int i3 = observableSettings.stateByte;
                                if (i3 == 0 || i3 == 3) {
                                    biometricFragment2.sendErrorNow(i, charSequence);
                                }
                                biometricFragment2.dismissPrompt();
                            } else {
                                // The first other error is shown on screen and reported later.
                                // Once visibleFlag is true, later errors go straight to sendError.
                                if (observableSettings.visibleFlag) {
                                    biometricFragment2.sendError(i, charSequence);
                                } else {
                                    biometricFragment2.showMessage(charSequence);
                                    Handler handler = biometricFragment2.handler;
                                    Context context1 = biometricFragment2.getContext();
                                    // Default wait of 2000 ms before the delayed error is sent. It
                                    // drops to 0 when the context is restricted, and stays at 2000
                                    // when the context is null.
                                    int i4 = 2000;
                                    if (context1 != null) {
                                        String model = Build.MODEL;
                                        if (MultiPoint.isRestrictedContext(context1)) {
                                            i4 = 0;
                                        }
                                    }
                                    // The runnable later reports this code and message, so the
                                    // user sees the message before the error reaches the client.
                                    handler.postDelayed(new DelayedErrorRunnable(biometricFragment2, i, charSequence, (byte) 1), i4);
                                }
                                // Set after either path, so the next non-5 error skips the
                                // on-screen delay.
                                biometricFragment2.viewModel.visibleFlag = true;
                            }
                        }
                    }
                    // Reached on every non-null error, including the credential-fallback exit, so
                    // secondData is always reset.
                    ObservableSettings observableSettings2 = biometricFragment2.viewModel;
                    MutableLiveData mutableValue3 = observableSettings2.secondData;
                    if (mutableValue3 == null) {
                        MutableLiveData mutableValue4 = new MutableLiveData();
                        observableSettings2.secondData = mutableValue4;
                        mutableValue3 = mutableValue4;
                    }
                    ObservableSettings.postValue(mutableValue3, null);
                    return;
                }
                return;
            case 2:
                BiometricFragment biometricFragment3 = (BiometricFragment) this.target;
                CharSequence charSequence2 = (CharSequence) value;
                // A null message is ignored. A non-null message is shown only while the fragment
                // is started, but thirdData is reset either way.
                if (charSequence2 != null) {
                    if (biometricFragment3.isStarted()) {
                        biometricFragment3.showMessage(charSequence2);
                    }
                    ObservableSettings observableSettings3 = biometricFragment3.viewModel;
                    MutableLiveData mutableValue5 = observableSettings3.thirdData;
                    if (mutableValue5 == null) {
                        MutableLiveData mutableValue6 = new MutableLiveData();
                        observableSettings3.thirdData = mutableValue6;
                        mutableValue5 = mutableValue6;
                    }
                    ObservableSettings.postValue(mutableValue5, null);
                    return;
                }
                return;
            case 3:
                BiometricFragment biometricFragment4 = (BiometricFragment) this.target;
                // The value must be a non-null Boolean; a null would throw NullPointerException on
                // unboxing. False does nothing.
                if (((Boolean) value).booleanValue()) {
                    if (biometricFragment4.isStarted()) {
                        biometricFragment4.showMessage(biometricFragment4.getString(R.string.fingerprint_not_recognized));
                    }
                    ObservableSettings observableSettings4 = biometricFragment4.viewModel;
                    // The failure reaches the client only when enabledFlagM is set. Otherwise it
                    // is only logged, but fourthData is still reset.
                    if (!observableSettings4.enabledFlagM) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        Executor executor = observableSettings4.executor;
                        if (executor == null) {
                            // With no executor configured, a DirectExecutor runs the failure
                            // callback.
                            executor = new DirectExecutor((byte) 1);
                        }
                        executor.execute(new FailureRunnable(biometricFragment4, (byte) 1));
                    }
                    ObservableSettings observableSettings5 = biometricFragment4.viewModel;
                    MutableLiveData mutableValue7 = observableSettings5.fourthData;
                    if (mutableValue7 == null) {
                        MutableLiveData mutableValue8 = new MutableLiveData();
                        observableSettings5.fourthData = mutableValue8;
                        mutableValue7 = mutableValue8;
                    }
                    ObservableSettings.postValue(mutableValue7, Boolean.FALSE);
                    return;
                }
                return;
            case 4:
                BiometricFragment biometricFragment5 = (BiometricFragment) this.target;
                if (((Boolean) value).booleanValue()) {
                    // When device credentials are allowed, the credential screen is shown instead
                    // of an error.
                    if (biometricFragment5.isDeviceCredentialAllowed()) {
                        biometricFragment5.showDeviceCredentialUi();
                    } else {
                        ObservableSettings observableSettings6 = biometricFragment5.viewModel;
                        CharSequence charSequence3 = observableSettings6.titleText;
                        // Error 13 carries the title text. A null title becomes an empty string
                        // when a config exists, and the default error text when there is none.
                        if (charSequence3 == null && observableSettings6.config != null) {
                            charSequence3 = "";
                        }
                        if (charSequence3 == null) {
                            charSequence3 = biometricFragment5.getString(R.string.default_error_msg);
                        }
                        biometricFragment5.sendError(13, charSequence3);
                        biometricFragment5.dismissWith(2);
                    }
                    // Cleared on both paths so the fallback request is handled once.
                    biometricFragment5.viewModel.setBoolValue(false);
                    return;
                }
                return;
            case 5:
                BiometricFragment biometricFragment6 = (BiometricFragment) this.target;
                if (((Boolean) value).booleanValue()) {
                    // Reports error 22 with the more-options text, then dismisses with reason 4
                    // and resets extraData to false.
                    biometricFragment6.sendError(22, biometricFragment6.getString(R.string.content_view_more_options_button_clicked));
                    biometricFragment6.dismissWith(4);
                    ObservableSettings observableSettings7 = biometricFragment6.viewModel;
                    MutableLiveData mutableValue9 = observableSettings7.extraData;
                    if (mutableValue9 == null) {
                        MutableLiveData mutableValue10 = new MutableLiveData();
                        observableSettings7.extraData = mutableValue10;
                        mutableValue9 = mutableValue10;
                    }
                    ObservableSettings.postValue(mutableValue9, Boolean.FALSE);
                    return;
                }
                return;
            case 6:
                BiometricFragment biometricFragment7 = (BiometricFragment) this.target;
                if (((Boolean) value).booleanValue()) {
                    // Dismisses with reason 1 before closing the prompt, then resets loadingData
                    // to false.
                    biometricFragment7.dismissWith(1);
                    biometricFragment7.dismissPrompt();
                    ObservableSettings observableSettings8 = biometricFragment7.viewModel;
                    MutableLiveData mutableValue11 = observableSettings8.loadingData;
                    if (mutableValue11 == null) {
                        MutableLiveData mutableValue12 = new MutableLiveData();
                        observableSettings8.loadingData = mutableValue12;
                        mutableValue11 = mutableValue12;
                    }
                    ObservableSettings.postValue(mutableValue11, Boolean.FALSE);
                    return;
                }
                return;
            default:
                PushSubscriptionManager pushSubscriptionManager = (PushSubscriptionManager) this.target;
                PushPayload payload = (PushPayload) value;
                HashMap executors;
                // Copies the executor map while holding the map's own lock. The loop then runs
                // over the copy, so tasks are handed out without holding the lock and concurrent
                // map changes cannot disturb the iteration.
                synchronized ((HashMap) pushSubscriptionManager.executors) {
                    executors = new HashMap<>((HashMap) pushSubscriptionManager.executors);
                }
                for (Map.Entry entry : (Set<Map.Entry>) executors.entrySet()) {
                    ((Executor) entry.getValue()).execute(new EntryRunnable(entry, payload, (byte) 28));
                }
                return;
        }
    }
}
