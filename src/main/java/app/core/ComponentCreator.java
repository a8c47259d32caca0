/*
 * Firebase ComponentFactory that picks one of two static factories by kind. Kind 0 casts source to
 * Component and passes it to ComponentMonitor.OooO00o, and any other kind casts it to
 * LibraryVersionComponent.VersionExtractor for LibraryVersionComponent.OooO00o; each call also
 * gets the name and the container.
 */
package app.core;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {
    public final int kind;
    public final String name;
    /**
     * Held as Object, so its real class must match kind or the cast in create throws
     * ClassCastException.
     */
    public final Object source;

    public ComponentCreator(String str, Object obj, int i) {
        this.kind = i;
        this.name = str;
        this.source = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return ComponentMonitor.OooO00o(this.name, (Component) this.source, componentContainer);
            default:
                return LibraryVersionComponent.OooO00o(this.name, (LibraryVersionComponent.VersionExtractor) this.source, componentContainer);
        }
    }
}
