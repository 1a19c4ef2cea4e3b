/*
 * Declares three coil3 Extras keys whose default values are "GET", empty network headers, and
 * null.
 */
package unnamed;

import coil3.Extras;
import coil3.network.NetworkHeaders;

public abstract class HttpMethods {
    public static final Extras.Key GET = new Extras.Key("GET");
    public static final Extras.Key CONFIGURED_METHOD = new Extras.Key(NetworkHeaders.EMPTY);
    public static final Extras.Key UNSPECIFIED_METHOD = new Extras.Key((String) null);
}
