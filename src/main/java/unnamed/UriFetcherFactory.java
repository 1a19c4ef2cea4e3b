/*
 * A coil Fetcher.Factory whose kind byte picks which fetcher to create for the given data. Kinds
 * 1, 2, 3 and 6 always wrap the data as a bitmap, byte array, byte buffer or drawable. The URI
 * kinds check the scheme first and return null when it does not match, which leaves the request to
 * other factories.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

import coil3.ImageLoader;
import coil3.Uri;
import coil3.UriKt;
import coil3.fetch.AssetUriFetcher;
import coil3.fetch.ByteArrayFetcher;
import coil3.fetch.ByteBufferFetcher;
import coil3.fetch.ContentUriFetcher;
import coil3.fetch.DataUriFetcher;
import coil3.fetch.DrawableFetcher;
import coil3.fetch.Fetcher;
import coil3.fetch.FileUriFetcher;
import coil3.fetch.JarFileFetcher;
import coil3.fetch.ResourceUriFetcher;
import coil3.request.Options;
import coil3.util.Utils_androidKt;
import kotlin.collections.CollectionsKt;

public final class UriFetcherFactory implements Fetcher.Factory {
   public final byte kind;

   public UriFetcherFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Fetcher create(Object data, Options options, ImageLoader params) {
      byte kind = this.kind;
      Fetcher result = null;
      switch (kind) {
         case 0: {
            Uri uri = (Uri)data;
            Bitmap.Config[] configs = Utils_androidKt.getVALID_TRANSFORMATION_CONFIGS();
            // Asset URIs need the file scheme and android_asset as the first path segment. Any
            // other URI returns null here.
            return Objects2.areEqual(uri.getScheme(), "file") && Objects2.areEqual(CollectionsKt.firstOrNull(UriKt.getPathSegments(uri)), "android_asset")
               ? new AssetUriFetcher(uri, options) : result;
         }
         case 1:
            return new BitmapImageSource((Bitmap)data);
         case 2:
            return new ByteArrayFetcher((byte[])data, options);
         case 3:
            return new ByteBufferFetcher((ByteBuffer)data, options);
         case 4: {
            Uri uri = (Uri)data;
            return Objects2.areEqual(uri.getScheme(), "content") ? new ContentUriFetcher(uri, options) : result;
         }
         case 5: {
            Uri uri = (Uri)data;
            return Objects2.areEqual(uri.getScheme(), "data") ? new DataUriFetcher(uri, options) : result;
         }
         case 6:
            return new DrawableFetcher((Drawable)data, options);
         case 7: {
            Uri uri = (Uri)data;
            String scheme = uri.getScheme();
            // File fetching accepts a missing or file scheme with a non-null path. It skips URIs
            // whose first segment is android_asset, so kind 0 handles those and the two kinds
            // never both claim a URI.
            if ((scheme == null || scheme.equals("file")) && uri.getPath() != null) {
               Bitmap.Config[] configs = Utils_androidKt.getVALID_TRANSFORMATION_CONFIGS();
               if (!Objects2.areEqual(uri.getScheme(), "file") || !Objects2.areEqual(CollectionsKt.firstOrNull(UriKt.getPathSegments(uri)), "android_asset")) {
                  result = new FileUriFetcher(uri, options);
               }
            }

            return result;
         }
         case 8: {
            Uri uri = (Uri)data;
            // The scheme must equal jar:file exactly.
            return Objects2.areEqual(uri.getScheme(), "jar:file") ? new JarFileFetcher(uri, options) : result;
         }
         // Kind 9, and any kind not listed above, falls through to here and accepts only
         // android.resource URIs.
         default: {
            Uri uri = (Uri)data;
            return Objects2.areEqual(uri.getScheme(), "android.resource") ? new ResourceUriFetcher(uri, options) : result;
         }
      }
   }
}
