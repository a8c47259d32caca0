/*
 * Provider that, on each get, calls one of two static ComponentRuntime factories with the stored
 * registrar: type 0 uses ComponentRuntime itself, any other value its Builder. Nothing is cached,
 * so every call runs the factory again.
 */
package app.core;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider2 implements Provider {
  public final int type;
  public final ComponentRegistrar registrar;

  public ComponentProvider2(ComponentRegistrar componentRegistrar, int i) {
    this.type = i;
    this.registrar = componentRegistrar;
  }

  @Override
  public final Object get() {
    if (this.type != 0) {
      return ComponentRuntime.Builder.OooO00o(this.registrar);
    }
    return ComponentRuntime.OooO0OO(this.registrar);
  }
}
