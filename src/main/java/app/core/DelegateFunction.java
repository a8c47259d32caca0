/*
 * Combines Property with a two-argument function and adds getter and delegate lookups.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public interface DelegateFunction extends Property, Function2 {
   PropertyGetter getGetter();

   Object getDelegate(Object receiver1, Object receiver2);
}
