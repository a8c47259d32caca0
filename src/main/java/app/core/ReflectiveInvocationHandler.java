package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards each proxy call to obj by resolving the method again through obj's class loader.
 */
public final class ReflectiveInvocationHandler implements InvocationHandler {

    public final Object obj;

    public ReflectiveInvocationHandler(Object obj) {
        this.obj = obj;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader cl = this.obj.getClass().getClassLoader();
        try {
            // The class is looked up in obj's loader, so the proxied interface may come from a
            // different loader than obj.
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, cl);
            Method m = cls.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return m.invoke(this.obj, args);
        } catch (InvocationTargetException ex) {
            // The target's own exception is rethrown instead of the reflective wrapper.
            throw ex.getTargetException();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Reflection failed for method " + method, ex);
        }
    }
}
