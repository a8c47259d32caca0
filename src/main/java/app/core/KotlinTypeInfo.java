/*
 * Annotated type view exposing its type arguments, its classifier and whether it is marked
 * nullable.
 */
package app.core;

import java.util.List;

public interface KotlinTypeInfo extends Annotated {
    List getArguments();

    Tag getClassifier();

    boolean isMarkedNullable();
}
