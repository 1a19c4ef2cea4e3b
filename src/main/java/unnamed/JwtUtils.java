/*
 * Builds and signs compact JWT strings. Claims are serialized to JSON with Moshi, encoded as
 * unpadded url-safe base64 and joined with dots to a header that is already encoded. sign produces
 * an Ed25519 signature from a hex private key. signJwt takes raw signature bytes and encodes them
 * itself; for a valid token they must sign the same header and claims. expiresAt gives issued-at
 * and expiry seconds, and toDidKey formats a public key as a did:key string.
 */
package unnamed;

import com.valtatix.foundation.util.jwt.JwtClaims;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.util.encoders.Hex;

public abstract class JwtUtils {
    public static final void roundTripUtf8(byte[] bytes) {
        if(bytes.length != 0) {
            // The decoder takes standard and url-safe base64, with or without padding.
            bytes = Base64.getMimeDecoder().decode(new String(bytes, Charsets.US_ASCII).replace('-', '+').replace('_', '/'));
        }
        // read the decoded bytes with one charset and re-encode the text with another
        Charset sourceCharset = Charsets.US_ASCII;
        String s = new String(bytes, sourceCharset);
        Charset targetCharset = Charsets.UTF_8;
        byte[] encoded = s.getBytes(targetCharset);
        encoded.getClass();
        new String(encoded, targetCharset);
    }

    public static final String buildSigningInput(String header, JwtClaims claims) {
        header.getClass();
        claims.getClass();
        // A "." separator with no limit (-1) gives header + "." + encoded claims, the input that
        // gets signed.
        return CollectionsKt.joinToString(ArraysKt.asList(new String[]{header, JwtUtils.toBase64UrlJson(claims)}), ".", "", "", -1, "...", null);
    }

    public static final String toBase64UrlJson(Object value) {
        // A new Moshi instance with the Kotlin reflection adapter is built on every call, and the
        // adapter is picked from the value's runtime class.
        String json = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build().adapter((Type) value.getClass()).toJson(value);
        json.getClass();
        Charset charset = Charsets.UTF_8;
        byte[] bytes = json.getBytes(charset);
        bytes.getClass();
        // An empty byte array yields an empty string without encoding.
        if(bytes.length == 0) {
            return new String(bytes, charset);
        }
        // Url-safe base64 without padding, as JWT segments are written.
        bytes = Base64.getUrlEncoder().withoutPadding().encode(bytes);
        return new String(bytes, charset);
    }

    public static final String toDidKey(byte[] publicKey) {
        publicKey.getClass();
        // The fixed Base58 string decodes to prefix bytes placed before the public key, and the
        // whole result is Base58-encoded behind a leading z.
        byte[] header = Base58.decode("K36");
        header.getClass();
        return CollectionsKt.joinToString(ArraysKt.asList(new String[]{"did", "key", "z" + Base58.encode(ArraysKt.plus(header, publicKey))}), ":", "", "", -1, "...", null);
    }

    public static final String signJwt(String header, JwtClaims claims, byte[] signature) {
        header.getClass();
        String encodedClaims = JwtUtils.toBase64UrlJson(claims);
        // An empty signature stays empty, giving a token that ends with a dot.
        if(signature.length != 0) {
            signature = Base64.getUrlEncoder().withoutPadding().encode(signature);
        }
        return CollectionsKt.joinToString(ArraysKt.asList(new String[]{header, encodedClaims, new String(signature, Charsets.UTF_8)}), ".", "", "", -1, "...", null);
    }

    public static Pair<Long, Long> expiresAt(long duration, TimeUnit timeUnit) {
        // The current time is truncated to whole seconds, and expiry adds the duration in seconds;
        // e.g. 2 HOURS adds 7200.
        long issuedAt = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        return new Pair<>(issuedAt, (timeUnit.toSeconds(duration) + issuedAt));
    }

    /**
     * Returns either the signature bytes or, on any failure such as bad hex or a wrong key length,
     * a Kotlin Result failure object, so callers must check which they got.
     */
    public static final Serializable sign(String privateKey, byte[] data) {
        try {
            Ed25519PrivateKeyParameters keyParameters = new Ed25519PrivateKeyParameters(Hex.decode(privateKey));
            Ed25519Signer signer = new Ed25519Signer();
            signer.init(true, keyParameters);
            signer.reset();
            signer.update(data, 0, data.length);
            return signer.generateSignature();
        } catch (Throwable e) {
            return (Serializable) ResultKt.createFailure(e);
        }
    }
}
