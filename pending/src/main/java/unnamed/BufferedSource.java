package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A buffered byte source that is also a channel; request reports whether enough bytes are
 * available, while require throws when they are not.
 */
public interface BufferedSource extends ByteSource, ReadableByteChannel {
   int select(SelectOptions options);

   InputStream inputStream();

   DataBuffer getBuffer();

   boolean request(long byteCount);

   void require(long byteCount);

   PeekSource peek();

   boolean rangeEquals(long offset, ByteSequence bytes);

   long indexOf(ByteSequence bytes);

   long indexOfElement(ByteSequence targetBytes);

   long indexOfByteStringFrom(long fromIndex, ByteSequence bytes);

   long readAll(ByteSink sink);

   String readString(Charset charset);

   byte[] readByteArray() throws EOFException;

   void skip(long byteCount);
}
