/*
 * Combines Property with Kotlin's one-argument Function1 and adds accessors for a delegate object
 * and a getter.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface PropertyDelegate extends Property, Function1 {

    public Object getDelegate(Object obj);

    public ConsumerFunction getGetter();
}
