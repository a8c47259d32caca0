/*
 * Supplies, each time it is invoked, the classifier of the first KotlinTypeInfo in the list stored
 * at construction.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ClassifierGetter implements Function0 {
    public final int classId;
    public final List types;

    public ClassifierGetter(List list, int i) {
        this.classId = i;
        this.types = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch reads index 0, so classId does not change the result; an empty list throws
        // IndexOutOfBoundsException and a first element that is not a KotlinTypeInfo throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return ((KotlinTypeInfo) this.types.get(0)).getClassifier();
            case 1:
                return ((KotlinTypeInfo) this.types.get(0)).getClassifier();
            default:
                return ((KotlinTypeInfo) this.types.get(0)).getClassifier();
        }
    }
}
