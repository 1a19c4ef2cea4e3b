package unnamed;

public final class UserAgentInterceptor implements HttpInterceptor {
    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Sets the header on a copy of the request, replacing any existing User-Agent.
     */
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        RequestBuilder builder = chain.request.newBuilder();
        builder.header("User-Agent", userAgent);
        return chain.proceed(new HttpRequest(builder));
    }
}
