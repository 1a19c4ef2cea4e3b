/*
 * Interface combining okio's Source with Java NIO's ReadableByteChannel and adding okio-style
 * buffered read methods. peek returns okio's own BufferedSource type, and readByteArray is the
 * only method that declares EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

public interface BufferedSource extends Source, ReadableByteChannel {
   int select(Options options);

   InputStream inputStream();

   Buffer getBuffer();

   boolean request(long byteCount);

   void require(long byteCount);

   okio.BufferedSource peek();

   boolean rangeEquals(long offset, ByteString bytes);

   long indexOf(ByteString bytes);

   long indexOfElement(ByteString targetBytes);

   long indexOfByteStringFrom(long fromIndex, ByteString bytes);

   long readAll(Sink sink);

   String readString(Charset charset);

   byte[] readByteArray() throws EOFException;

   void skip(long byteCount);
}
