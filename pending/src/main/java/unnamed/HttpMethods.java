package unnamed;

public abstract class HttpMethods {
    public static final RequestMethod GET = new RequestMethod("GET");
    public static final RequestMethod CONFIGURED_METHOD = new RequestMethod(RequestDefaults.METHOD);
    /**
     * Passes null explicitly, meaning no method is given.
     */
    public static final RequestMethod UNSPECIFIED_METHOD = new RequestMethod((String) null);
}
