/*
 * Declares a contract for objects that expose a raw, untyped list through getAnnotations.
 */
package app.core;

import java.util.List;

public interface Annotated {

    List getAnnotations();
}
