/*
 * Task continuation whose step is chosen by mode. Mode 0 takes a Pair of firstId and authToken
 * strings and issues a registration call through the helper's API client. Every other mode takes
 * an InstallationTokenResult and asks the helper's installations client for getId. In both
 * branches a failed input becomes a failed task carrying its exception, and the follow-up mapping
 * runs on the given executor.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.ExecutorService;

public final class ContinuationTask implements TaskContinuation {

    public final byte mode;

    public final RpcHelper helper;

    public final ExecutorService executor;

    public ContinuationTask(final RpcHelper helper, final ExecutorService executor, byte mode) {
        this.mode = mode;
        this.helper = helper;
        this.executor = executor;
    }

    @Override
    public final Object then(final PendingTask tokenResult) {
        switch (this.mode) {
            case 0: {
                final PendingTaskImpl tokenResult2;
                // A failed upstream task short-circuits: its exception is wrapped in a new failed
                // task and no call is made.
                if (!tokenResult.isSuccessful()) {
                    tokenResult2 = Tasks2.forException(RpcHelper.exceptionOf(tokenResult));
                } else {
                    final String firstId = (String)((Pair)tokenResult.getResult()).first;
                    final String authToken = (String)((Pair)tokenResult.getResult()).second;
                    final AppInstance app = (AppInstance)this.helper.app;
                    // Checked before each read of the app's options, so a deleted app fails here
                    // and no request is built.
                    app.checkNotDeleted();
                    final AppOptions options = app.options;
                    final String applicationId = options.applicationId;
                    app.checkNotDeleted();
                    final String apiKey = options.apiKey;
                    final String appId = AppIds.idFor(app);
                    // Arguments go in this order: appId, apiKey, applicationId, then the pair's
                    // first and second strings.
                    final RegistrationRequest request = new RegistrationRequest(appId, apiKey, applicationId, firstId, authToken);
                    final ApiClient apiClient = (ApiClient)this.helper.api;
                    final ApiCallBuilder call = new ApiCallBuilder();
                    call.autoResolve = true;
                    call.features = new Feature[] { Features.CLIENT_FEATURE };
                    call.runner = new LocalPreferencesAdapter(apiClient, request, (byte)13);
                    call.methodKey = '\u9859';
                    // The API result is mapped with firstId on the executor, so the returned task
                    // completes only after the call and the mapping finish.
                    tokenResult2 = apiClient.doCall(0, call.build()).continueWith(this.executor, new TaskResultMapper(firstId));
                }
                return tokenResult2;
            }
            default: {
                final PendingTaskImpl result;
                if (!tokenResult.isSuccessful()) {
                    result = Tasks2.forException(RpcHelper.exceptionOf(tokenResult));
                } else {
                    // The token is captured into the mapper, which runs only once getId succeeds.
                    final String token = ((InstallationTokenResult)tokenResult.getResult()).token;
                    result = ((InstallationsClient)this.helper.installations).getId().onSuccessTask(this.executor, new TaskResultMapper(this.helper, token));
                }
                return result;
            }
        }
    }

}
