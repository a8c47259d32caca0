/*
 * Annotation kept at runtime so reflection can read the Class in with, which defaults to
 * SerializableType.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithClassAnnotation {
    Class with() default SerializableType.class;
}
