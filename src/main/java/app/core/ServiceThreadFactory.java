/*
 * Thread factory that hands each runnable to MessagingServiceImpl.OooO0O0 and returns the thread
 * it creates.
 */
package app.core;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class ServiceThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return MessagingServiceImpl.OooO0O0(runnable);
    }
}
