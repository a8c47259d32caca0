/*
 * Implements a Firebase ComponentFactory. Its create call delegates to one of five static
 * Component helpers, picked by kind, and passes the stored argument and the container supplied at
 * creation time.
 */
package app.core;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryImpl implements ComponentFactory {
    public final Object arg;
    public final int kind;

    public ComponentFactoryImpl(Object obj, int i) {
        kind = i;
        arg = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int typeIndex = kind;
        Object param = arg;
        switch (typeIndex) {
            case 0:
                return Component.OooO0OO(param, componentContainer);
            case 1:
                return Component.OooO0o0(param, componentContainer);
            case 2:
                return Component.OooO0Oo(param, componentContainer);
            case 3:
                return Component.OooO0O0(param, componentContainer);
            // Kinds above 3 and negative kinds both reach OooO00o.
            default:
                return Component.OooO00o(param, componentContainer);
        }
    }
}
