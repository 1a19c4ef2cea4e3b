/*
 * Runtime-visible annotation naming an encoding, "binary" unless another is given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ByteEncoding {
    String encoding() default "binary";
}
