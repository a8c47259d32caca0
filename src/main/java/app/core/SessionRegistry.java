/*
 * Registry of VideoPreloader entries keyed by session id. release is synchronized, removes the
 * entry for the session's sns() key, marks it completed, then calls rhi() on the session.
 */
package app.core;

import com.bykv.vk.openvk.kq.kq.kq.bob.bob;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionRegistry {
    public static final ConcurrentHashMap sessions = new ConcurrentHashMap();

    public static synchronized void release(bob bob) {
        final VideoPreloader element = (VideoPreloader) sessions.remove(bob.sns());
        if (element != null) {
            // A missing entry is tolerated: the session is still processed even when nothing was
            // registered under its key.
            element.completed = true;
        }
        bob.rhi();
        bob.sns();
    }
}
