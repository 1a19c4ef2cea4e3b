/*
 * OkHttp interceptor that sends each request on with its User-Agent header set to the fixed string
 * given at construction.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header replaces any User-Agent values already on the request instead of adding another.
        builder.header("User-Agent", userAgent);
        return chain.proceed(builder.build());
    }
}
