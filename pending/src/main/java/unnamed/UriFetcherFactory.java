package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class UriFetcherFactory implements FetcherFactory {
   public final byte kind;

   public UriFetcherFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final DataFetcher create(Object data, FetchOptions options, ExtraParams params) {
      byte kind = this.kind;
      UriImageSource result = null;
      switch (kind) {
         case 0: {
            ImageUri uri = (ImageUri)data;
            Bitmap.Config[] configs = BitmapSupport.configs;
            return Objects2.areEqual(uri.scheme, "file") && Objects2.areEqual(ListUtils2.firstOrNull(PluginExceptions.pathSegments(uri)), "android_asset")
               ? new UriImageSource(uri, options, (byte)0) : result;
         }
         case 1:
            return new BitmapImageSource((Bitmap)data);
         case 2:
            return new ByteImageSource((byte[])data, options, (byte)0);
         case 3:
            return new ByteImageSource((ByteBuffer)data, options, (byte)1);
         case 4: {
            ImageUri uri = (ImageUri)data;
            return Objects2.areEqual(uri.scheme, "content") ? new UriImageSource(uri, options, (byte)1) : result;
         }
         case 5: {
            ImageUri uri = (ImageUri)data;
            return Objects2.areEqual(uri.scheme, "data") ? new UriImageSource(uri, options, (byte)2) : result;
         }
         case 6:
            return new ByteImageSource((Drawable)data, options, (byte)2);
         case 7: {
            ImageUri uri = (ImageUri)data;
            String scheme = uri.scheme;
            if ((scheme == null || scheme.equals("file")) && uri.path != null) {
               Bitmap.Config[] configs = BitmapSupport.configs;
               if (!Objects2.areEqual(uri.scheme, "file") || !Objects2.areEqual(ListUtils2.firstOrNull(PluginExceptions.pathSegments(uri)), "android_asset")) {
                  result = new UriImageSource(uri, options, (byte)3);
               }
            }

            return result;
         }
         case 8: {
            ImageUri uri = (ImageUri)data;
            return Objects2.areEqual(uri.scheme, "jar:file") ? new UriImageSource(uri, options, (byte)4) : result;
         }
         default: {
            ImageUri uri = (ImageUri)data;
            return Objects2.areEqual(uri.scheme, "android.resource") ? new UriImageSource(uri, options, (byte)5) : result;
         }
      }
   }
}
