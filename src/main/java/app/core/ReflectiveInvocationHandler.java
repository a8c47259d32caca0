package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards each proxy call to target by resolving the method again through its class loader.
 */
public final class ReflectiveInvocationHandler implements InvocationHandler {

    public final Object target;

    public ReflectiveInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader cl = this.target.getClass().getClassLoader();
        try {
            // The class is looked up in target's loader, so the proxied interface may come from a
            // different loader than target.
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, cl);
            Method m = cls.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return m.invoke(this.target, args);
        } catch (InvocationTargetException ex) {
            // The target's own exception is rethrown instead of the reflective wrapper.
            throw ex.getTargetException();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Reflection failed for method " + method, ex);
        }
    }
}
