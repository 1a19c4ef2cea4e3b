package unnamed;

import com.valtatix.foundation.util.jwt.JwtClaims;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Helpers to build signed JWT strings and did:key identifiers from claims and key bytes.
 */
public abstract class JwtUtils {
    /**
     * Only decodes and converts; the result is discarded and nothing is returned. Empty input
     * skips the decode step.
     */
    public static final void roundTripUtf8(byte[] bytes) {
        yn0 codec = new yn0();
        if(bytes.length != 0) {
            po0 context = new po0();
            codec.c(bytes, bytes.length, context);
            // Calling with length -1 flushes the codec's trailing partial block before the output
            // is read.
            codec.c(bytes, -1, context);
            byte[] decoded = new byte[context.d];
            qo0.l(decoded, decoded.length, context);
            bytes = decoded;
        }
        // read the decoded bytes with one charset and re-encode the text with another
        Charset sourceCharset = mi1.e;
        String s = new String(bytes, sourceCharset);
        Charset targetCharset = mi1.a;
        byte[] encoded = s.getBytes(targetCharset);
        encoded.getClass();
        new String(encoded, targetCharset);
    }

    /**
     * Returns header and encoded claims joined by a dot, the part a signature is computed over.
     */
    public static final String buildSigningInput(String header, JwtClaims claims) {
        header.getClass();
        claims.getClass();
        return rp1.G0(io.G(new String[]{header, JwtUtils.toBase64UrlJson(claims)}), ".", null, null, null, 62);
    }

    public static final String toBase64UrlJson(Object value) {
        // Claims are serialized with Moshi's reflective Kotlin adapter, so field names go into the
        // JSON as declared.
        String json = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build().adapter((Type) value.getClass()).toJson(value);
        json.getClass();
        Charset charset = mi1.a;
        byte[] bytes = json.getBytes(charset);
        bytes.getClass();
        // Empty JSON bytes are returned as an empty string without encoding.
        if(bytes.length == 0) {
            return new String(bytes, charset);
        }
        yn0 codec = new yn0(0, true, yn0.h);
        // Four characters per started three-byte block, e.g. 10 bytes give 4 blocks and 16
        // characters; line separators add more only when a line length is set.
        long encodedLength = ((long)((bytes.length + 2) / 3)) * 4L;
        int lineLength = codec.b;
        if(lineLength > 0) {
            long lineLengthLong = (long)lineLength;
            encodedLength += (encodedLength + lineLengthLong - 1L) / lineLengthLong * codec.c;
        }
        // refuse input whose encoded form would not fit into an array
        if(encodedLength > 0x7FFFFFFFL) {
            Logger3.r(TextJoiner.j(encodedLength, "Input array too big, the output array would be bigger (", ") than the specified maximum size of 2147483647"));
            return null;
        }
        if(bytes.length != 0) {
            int length = bytes.length;
            if(bytes.length != 0) {
                po0 context = new po0();
                codec.n(bytes, length, context);
                codec.n(bytes, -1, context);
                // Output size is the write position minus the read position, so no unused buffer
                // space is copied.
                int size = context.d - context.e;
                byte[] encoded = new byte[size];
                qo0.l(encoded, size, context);
                bytes = encoded;
            }
        }
        return new String(bytes, charset);
    }

    /**
     * The multicodec header is prepended to the key, and the result is base58 encoded behind a "z"
     * prefix.
     */
    public static final String toDidKey(byte[] publicKey) {
        publicKey.getClass();
        byte[] header = un0.a("K36");
        header.getClass();
        TreeMap multicodecs = w36.s;
        return rp1.G0(io.G(new String[]{"did", "key", "z" + un0.c(f50.N0(header, publicKey))}), ":", null, null, null, 62);
    }

    /**
     * The signature is encoded like the claims and appended as the third dot-separated segment; an
     * empty signature adds an empty segment.
     */
    public static final String signJwt(String header, JwtClaims claims, byte[] signature) {
        header.getClass();
        String encodedClaims = JwtUtils.toBase64UrlJson(claims);
        if(signature.length != 0) {
            yn0 codec = new yn0(0, true, yn0.h);
            long encodedLength = ((long)((signature.length + 2) / 3)) * 4L;
            int lineLength = codec.b;
            if(lineLength > 0) {
                long lineLengthLong = (long)lineLength;
                encodedLength += (encodedLength + lineLengthLong - 1L) / lineLengthLong * codec.c;
            }
            // refuse input whose encoded form would not fit into an array
            if(encodedLength > 0x7FFFFFFFL) {
                Logger3.r(TextJoiner.j(encodedLength, "Input array too big, the output array would be bigger (", ") than the specified maximum size of 2147483647"));
                return null;
            }
            if(signature.length != 0) {
                int length = signature.length;
                if(signature.length != 0) {
                    po0 context = new po0();
                    codec.n(signature, length, context);
                    codec.n(signature, -1, context);
                    int size = context.d - context.e;
                    byte[] encoded = new byte[size];
                    qo0.l(encoded, size, context);
                    signature = encoded;
                }
            }
        }
        return rp1.G0(io.G(new String[]{header, encodedClaims, new String(signature, mi1.a)}), ".", null, null, null, 62);
    }

    /**
     * Both times are whole epoch seconds; expiry is issuedAt plus the duration, e.g. 1 hour adds
     * 3600.
     */
    public static op6 expiresAt(long duration, TimeUnit timeUnit) {
        long issuedAt = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        return new op6(issuedAt, (timeUnit.toSeconds(duration) + issuedAt));
    }

    /**
     * Returns the signature on success or a failure wrapper holding the throwable, never throwing.
     */
    public static final Serializable sign(String privateKey, byte[] data) {
        try {
            j13 keyParameters = new j13(new he7(privateKey).getKeyAsBytes());
            l13 signer = new l13();
            ((ec2) gc2.c.get()).getClass();
            // The signer is reset before writing so no earlier input is signed along with the
            // data.
            signer.reset();
            signer.write(data, 0, data.length);
            return signer.p(keyParameters);
        } catch (Throwable e) {
            return new p18(e);
        }
    }
}
