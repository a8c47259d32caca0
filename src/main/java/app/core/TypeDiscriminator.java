/*
 * Annotation kept at runtime, so reflection can read the discriminator string from an annotated
 * element.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeDiscriminator {
    String discriminator();
}
