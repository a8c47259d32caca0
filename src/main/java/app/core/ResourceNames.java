/*
 * Annotation carrying a list of names, kept at runtime so reflection can read it.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceNames {
    String[] names();
}
