/*
 * Turns installation-entry updates into a token result for a status sink. A result is sent only
 * for entries with status 4 that the filter does not mark as stale and that carry a token. Every
 * exception is forwarded to the sink and reported as handled.
 */
package unnamed;

public final class TokenFilterListener implements TokenStateListener {

    public final EntryFilter filter;
    public final StatusListener sink;

    public TokenFilterListener(EntryFilter filter, StatusListener sink) {
        this.filter = filter;
        this.sink = sink;
    }

    @Override
    public final boolean onStateUpdate(InstallationEntry response) {
        if (response.status == 4) {
            if (!filter.isStale(response)) {
                String authToken = response.authToken;
                if (authToken == null) {
                    // A qualifying entry without a token is reported through Checks.failNull, and
                    // the update counts as not handled.
                    Checks.failNull("Null token");
                    return false;
                }
                sink.setResult(new InstallationTokenResult(response.expiresIn, response.createdAt, authToken));
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onException(Exception exception) {
        sink.setException(exception);
        return true;
    }
}
