/*
 * Annotation kept at runtime that lists string values, plus a flag for allowing unsafe non-ASCII
 * values that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface NonAsciiPolicy {
    public String[] value();

    public boolean allowUnsafeNonAsciiValues() default false;
}
