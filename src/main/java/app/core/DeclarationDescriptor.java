/*
 * Describes a declaration with indexed, named children, each carrying its own annotations, plus a
 * kind, flag checks and name-to-index lookup.
 */
package app.core;

import java.util.List;

public interface DeclarationDescriptor {
    DeclarationDescriptor getChildAt(int index);

    int getSize();

    AppUtils2 getKind();

    List getAnnotationsAt(int index);

    List getAnnotations();

    String getName();

    String getNameAt(int index);

    boolean isInline();

    boolean hasDefaultValue();

    boolean isFlagSet(int flag);

    int indexOfName(String name);
}
