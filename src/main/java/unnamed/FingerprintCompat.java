/*
 * Thin static wrappers over the platform FingerprintManager. Each takes the manager as a plain
 * Object and casts it back on every call. toCryptoObject converts the support library's crypto
 * holder into the platform's CryptoObject.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class FingerprintCompat {

   /**
    * Returns null on devices without the fingerprint feature, and the wrappers below cast without
    * a null check, so they need a non-null manager.
    */
   public static FingerprintManager getFingerprintManager(Context context) {
      return context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")?(FingerprintManager)context.getSystemService(FingerprintManager.class):null;
   }

   public static boolean hasEnrolledFingerprints2(Object value) {
      return ((FingerprintManager)value).hasEnrolledFingerprints();
   }

   public static boolean isHardwareDetected2(Object value) {
      return ((FingerprintManager)value).isHardwareDetected();
   }

   /**
    * Calls authenticate with flags 0 and no Handler. cryptoObject must be a platform CryptoObject
    * or null, as produced by toCryptoObject.
    */
   public static void authenticate2(Object value, Object cryptoObject, CancellationSignal signal, FingerprintManager.AuthenticationCallback callback) {
      ((FingerprintManager)value).authenticate((FingerprintManager.CryptoObject)cryptoObject, signal, 0, (FingerprintManager.AuthenticationCallback)callback, null);
   }

   /**
    * Exactly one primitive is carried, in order of precedence: cipher, then signature, then mac. A
    * null holder, or a holder with none of the three, yields null.
    */
   public static FingerprintManager.CryptoObject toCryptoObject(FingerprintManagerCompat.CryptoObject cryptoHolder) {
      FingerprintManager.CryptoObject cryptoObject = null;
      if(cryptoHolder != null) {
         Mac mac = (Mac)cryptoHolder.getMac();
         Signature mSignature = (Signature)cryptoHolder.getSignature();
         Cipher mCipher = (Cipher)cryptoHolder.getCipher();
         if(mCipher != null) {
            cryptoObject = new FingerprintManager.CryptoObject(mCipher);
         } else if(mSignature != null) {
            cryptoObject = new FingerprintManager.CryptoObject(mSignature);
         } else if(mac != null) {
            cryptoObject = new FingerprintManager.CryptoObject(mac);
         }
      }
      return cryptoObject;
   }
}
