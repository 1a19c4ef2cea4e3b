/*
 * Bundles unrelated platform helpers behind many interfaces, with the kind byte choosing behaviour
 * where methods differ: kind 18 makes getCipherOrMac return a Cipher and kind 23 makes toString
 * return EmptyAction. Static helpers locate native libraries inside the installed APK and its
 * split APKs, and getApkPaths supplies the paths that findLibraryEntry and listLibraryAbis scan.
 * TlsCipherSuite.registry is shared by registerCipherSuite and getCipherSuite, which map suite
 * names to instances. Other methods compute window bounds from a Context, pack scale factors into
 * a long, animate a float, look up OpenSSL socket classes and return fixed zeros.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLSocket;

public final class PlatformHelper implements CoroutineContext.Key, WindowMetricsSource, CryptoEngineFactory, ContentScaleStrategy, SocketAdapterFactory, Config, AnimationProvider, TimestampFunction, DecayCurve, ResultFactory, ListCallback {
    /**
     * Shared instances with kind 0 and 1. Neither matches 18 or 23, so both create a Mac in
     * getCipherOrMac and use the default toString.
     */
    public static final PlatformHelper defaultInstance;
    public static final PlatformHelper alternateInstance;

    public final byte kind;

    static {
        defaultInstance = new PlatformHelper((byte) 0);
        alternateInstance = new PlatformHelper((byte) 1);
    }

    public PlatformHelper(byte kind_primary) {
        this.kind = kind_primary;
    }

    public PlatformHelper(Object unusedPlaceholder_object, byte kind_secondary) {
        this.kind = kind_secondary;
    }

    /**
     * Ignores a null argument and swallows IOException from close, so a failing close in a finally
     * block does not replace the caller's outcome.
     */
    public static void closeQuietly(Closeable it) {
        if (it == null) return;
        try {
            it.close();
        } catch (IOException e) {
        }
    }

    /**
     * Returns a holder whose first is the still-open ZipFile and whose second is the matching
     * entry, so the caller owns the ZipFile and must close it. Returns null when no APK contains
     * the library. APKs are searched in getApkPaths order and ABIs in array order, and the first
     * match wins: with abis {arm64-v8a, armeabi-v7a} and name libx.so, lib/arm64-v8a/libx.so is
     * tried before lib/armeabi-v7a/libx.so in each APK.
     */
    public static DurationScaleHolder findLibraryEntry(Context context, String[] abis, String libraryName) {
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile zipFile = null;
            // Up to five attempts to open the APK
            for (int attempt = 0; attempt < 5; attempt++) {
                try {
                    // Mode 1 is ZipFile.OPEN_READ. An APK that fails to open on all five attempts
                    // is skipped.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                }
            }
            if (zipFile == null) {
                continue;
            }
            for (int round = 0; round < 5; round++) {
                for (String abi : abis) {
                    String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                    LoaderLog.log("Looking for %s in APK %s...", new Object[]{entryName, apkPath});
                    ZipEntry entry = zipFile.getEntry(entryName);
                    if (entry != null) {
                        DurationScaleHolder result = new DurationScaleHolder((byte) 18, false);
                        result.first = zipFile;
                        result.second = entry;
                        return result;
                    }
                }
            }
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Collects the ABI directory names under lib/ that hold the given library, across every APK
     * that opens. For example, entries lib/x86/libx.so and lib/arm64-v8a/libx.so give {x86,
     * arm64-v8a}. The HashSet drops names found in several APKs and gives the result no defined
     * order.
     */
    public static String[] listLibraryAbis(Context context, String viz) {
        Pattern Entity = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + viz);
        HashSet getmatchers_result = new HashSet();
        for (String API_getapkpaths_cat2 : getApkPaths(context)) {
            ZipFile API_getapkpaths_viz;
            try {
                API_getapkpaths_viz = new ZipFile(new File(API_getapkpaths_cat2), 1);
            } catch (IOException ignored) {
                continue;
            }
            try {
                Enumeration<? extends ZipEntry> entries = API_getapkpaths_viz.entries();
                while (entries.hasMoreElements()) {
                    Matcher res = Entity.matcher(entries.nextElement().getName());
                    if (res.matches()) {
                        getmatchers_result.add(res.group(1));
                    }
                }
            } finally {
                closeQuietly(API_getapkpaths_viz);
            }
        }
        return (String[]) getmatchers_result.toArray(new String[getmatchers_result.size()]);
    }

    /**
     * Creates a suite and stores it under its name, replacing any entry already registered with
     * that name.
     */
    public static TlsCipherSuite registerCipherSuite(String Logger) {
        TlsCipherSuite suiteResult = new TlsCipherSuite(Logger);
        TlsCipherSuite.registry.put(Logger, suiteResult);
        return suiteResult;
    }

    /**
     * Puts sourceDir first, followed by the split APK paths. With two splits the result has three
     * entries, and with a null or empty split array it holds only sourceDir.
     */
    public static String[] getApkPaths(Context archive) {
        ApplicationInfo getpathsresult = archive.getApplicationInfo();
        String[] APIarchive = getpathsresult.splitSourceDirs;
        if (APIarchive != null && APIarchive.length != 0) {
            String[] res = new String[APIarchive.length + 1];
            res[0] = getpathsresult.sourceDir;
            System.arraycopy(APIarchive, 0, res, 1, APIarchive.length);
            return res;
        }
        return new String[]{getpathsresult.sourceDir};
    }

    @Override
    public final boolean isConscrypt(SSLSocket sslSocket) {
        String className = sslSocket.getClass().getName();
        // True only when the socket's runtime class lives under the
        // com.google.android.gms.org.conscrypt. package prefix.
        return StringChecks.startsWith(className, "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final Object apply(Object input) {
        return new Timestamped(System.currentTimeMillis(), input);
    }

    @Override
    public final CallResult create() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public final WindowMetricsData createWindowBounds(Context windowContext, DensityProvider densityProvider) {
        // Walks down the ContextWrapper chain until it reaches an Activity or InputMethodService.
        // A wrapper with a null base context stops the walk at that wrapper, while reaching a
        // non-wrapper context falls back to the context passed in. An Application walks through to
        // its base, so the fallback applies and the Application check below passes only when the
        // passed-in context is itself the Application.
        Context apiContext = windowContext;
        while (true) {
            if (!(apiContext instanceof ContextWrapper)) {
                // No Activity or service found while unwrapping: use the context that was passed in
                apiContext = windowContext;
                break;
            }
            if (apiContext instanceof Activity || apiContext instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) apiContext;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            apiContext = wrapper.getBaseContext();
            apiContext.getClass();
        }
        if (apiContext instanceof Activity) {
            Activity activity = (Activity) apiContext;
            int sdkInt = Build.VERSION.SDK_INT;
            // Chooses the bounds helper by API level: 30 and above, 29, or the legacy helper for
            // older releases.
            Rect activityBounds = (sdkInt >= 30 ? BoundsHelperApi30.instance : (sdkInt >= 29 ? BoundsHelperApi29.instance : BoundsHelperLegacy.instance)).currentWindowBounds(activity);
            WindowBounds bounds = new WindowBounds(activityBounds);
            float density = densityProvider.density(activity);
            return new WindowMetricsData(bounds, density);
        }
        if (!(apiContext instanceof InputMethodService) && !(apiContext instanceof Application)) {
            Logger3.fail("Must provide a UiContext or Application Context");
            return null;
        }
        // For an InputMethodService or Application, the bounds are the full real size of the
        // default display starting at 0,0, and density comes from the passed-in context.
        Object obj_api30 = windowContext.getSystemService("window");
        obj_api30.getClass();
        Display defaultDisplayResult = ((WindowManager) obj_api30).getDefaultDisplay();
        defaultDisplayResult.getClass();
        Point displayMetrics = new Point();
        defaultDisplayResult.getRealSize(displayMetrics);
        Rect displayBounds = new Rect(0, 0, displayMetrics.x, displayMetrics.y);
        float density = densityProvider.density(windowContext);
        return new WindowMetricsData(displayBounds, density);
    }

    @Override
    public final long computeScaleFactor(long packedAxy, long packedBxy) {
        // Scale 1 when the source already fits, else the fitting scale
        if (Float.intBitsToFloat((int) (packedAxy >> 32)) <= Float.intBitsToFloat((int) (packedBxy >> 32)) &&
                Float.intBitsToFloat((int) (packedAxy & 4294967295L)) <= Float.intBitsToFloat((int) (packedBxy & 4294967295L))) {
            float r = 1.0F;
            // Both inputs hold a float pair, with x in the high 32 bits and y in the low 32 bits,
            // and the result uses the same layout with one scale in both halves. For example, A
            // (100, 50) and B (200, 100) fits, giving 1.0 in each half.
            long packed = ((long) Float.floatToRawIntBits(r)) << 32 | ((long) Float.floatToRawIntBits(r)) & 0xffffffffL;
            int ignored = ScaleFactorSupport.state;
            return packed;
        }
        float maxXY = SharedUtils.fitScale(packedAxy, packedBxy);
        long packed = ((long) Float.floatToRawIntBits(maxXY)) << 32 | ((long) Float.floatToRawIntBits(maxXY)) & 0xffffffffL;
        int ignored = ScaleFactorSupport.state;
        return packed;
    }

    @Override
    public Object getCipherOrMac(String algorithm, Provider provider) throws NoSuchPaddingException, NoSuchAlgorithmException {
        // Kind 18 yields a Cipher and every other kind a Mac. A null provider uses the default
        // provider lookup, and lookup exceptions reach the caller.
        switch (this.kind) {
            case 18:
                Object cipherResult;
                if (provider == null) {
                    cipherResult = Cipher.getInstance(algorithm);
                } else {
                    cipherResult = Cipher.getInstance(algorithm, provider);
                }
                return (javax.crypto.Cipher) cipherResult;
            default:
                Object macResult;
                if (provider == null) {
                    macResult = Mac.getInstance(algorithm);
                } else {
                    macResult = Mac.getInstance(algorithm, provider);
                }
                return (javax.crypto.Mac) macResult;
        }
    }

    @Override
    public final float zeroFloat() {
        return 0.0F;
    }

    @Override
    public final SslSocketAdapter findOpenSslSocket(SSLSocket sslLayer) throws NoSuchMethodException {
        Class<?> socketClass = sslLayer.getClass();
        Class<?> current = socketClass;
        // Walks up from the socket's runtime class to the first class whose simple name is
        // OpenSSLSocketImpl, matching by name only. Running past the top of the hierarchy throws
        // an AssertionError naming the socket type.
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                throw new AssertionError(MessageUtil.withPrefix(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new OpenSslSocketAdapter(current);
    }

    @Override
    public final Object animate(FloatTransform animatable, Float target, Float velocity, UpdateCallback block, SuspendContinuation continuation) {
        // Animates from the current value to target with the given initial velocity and the
        // default spec. The suspension marker is returned unchanged so the coroutine can resume
        // later, and any other result is an AnimationOutcome.
        Object AnimatableFloat = SharedOps.animateTo(animatable, target.floatValue(), AnimationStates.create(0.0F, velocity.floatValue(), 28), AnimationSpecs.defaultSpec, block, continuation);
        return AnimatableFloat == CoroutineSingletons.COROUTINE_SUSPENDED ? AnimatableFloat : (AnimationOutcome) AnimatableFloat;
    }

    public final synchronized TlsCipherSuite getCipherSuite(String optimizerResult) {
        // getClass() throws NullPointerException for a null name before the registry is read.
        optimizerResult.getClass();
        LinkedHashMap optimizerSymbolMap = TlsCipherSuite.registry;

        TlsCipherSuite optimizerFoldedMap = (TlsCipherSuite) optimizerSymbolMap.get(optimizerResult);

        if (optimizerFoldedMap != null) {
            return optimizerFoldedMap;
        }

        // Fold symbolic names between TLS_ and SSL_ variants
        String optimizerAltName = optimizerResult;
        if (StringChecks.startsWith(optimizerResult, "TLS_", false)) {
            optimizerAltName = "SSL_" + optimizerResult.substring(4);
        } else if (StringChecks.startsWith(optimizerResult, "SSL_", false)) {
            optimizerAltName = "TLS_" + optimizerResult.substring(4);
        }

        // Use an entry registered under the alternate name, else create a new one
        TlsCipherSuite optimizerResolvedEntry = (TlsCipherSuite) optimizerSymbolMap.get(optimizerAltName);
        if (optimizerResolvedEntry == null) {
            optimizerResolvedEntry = new TlsCipherSuite(optimizerResult);
        }

        // The result is cached under the requested name, so TLS_X and SSL_X share one instance. If
        // SSL_X exists, asking for TLS_X stores that same object under TLS_X as well.
        optimizerSymbolMap.put(optimizerResult, optimizerResolvedEntry);
        return optimizerResolvedEntry;
    }

    @Override
    public final long zeroLong(float x) {
        return 0L;
    }

    @Override
    public final float zeroFloatPair(float x, float y) {
        return 0.0F;
    }

    public final ProtoList getOrCreateList(long offset, Object obj) {
        // Reads the object field at offset. An immutable list is replaced by a copy with spare
        // capacity and written back, so later calls reuse it: size 0 gives capacity 10 and size 4
        // gives 8. The stored value must be an ArrayProtoList or the cast fails.
        ProtoList existingList = (ProtoList) UnsafeAccess.getObject(offset, obj);
        if (!((ArrayProtoList) existingList).isMutable) {
            ArrayProtoList mutableList = (ArrayProtoList) existingList;
            int size = mutableList.size;
            existingList = mutableList.copyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(offset, obj, existingList);
        }
        return existingList;
    }

    @Override
    public final float zeroFloatWithArg(long x, float y) {
        return 0.0F;
    }

    @Override
    public final float zeroFloatWithArgs(long x, float y, float z) {
        return 0.0F;
    }

    @Override
    public final String toString() {
        if (this.kind != 23) {
            return super.toString();
        }
        return "EmptyAction";
    }

    @Override
    public void consume(ListUpdate update) {
    }

    @Override
    public void fillList(QueryResult2 result, ArrayList query) {
    }
}
