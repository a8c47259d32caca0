/*
 * A variable descriptor that also reports whether the property is const and whether it is
 * lateinit.
 */
package app.core;

public interface Property extends VariableDescriptor {
   boolean isConst();

   boolean isLateinit();
}
