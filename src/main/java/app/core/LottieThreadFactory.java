/*
 * Thread factory that names threads "lottie-P-thread-N": P numbers factories created in the
 * process, and N numbers threads from this factory, both starting at 1. For example, the second
 * factory's third thread is "lottie-2-thread-3".
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
  /**
   * Static, so every factory in the process draws its pool number from this one counter.
   */
  public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

  public final ThreadGroup group;
  public final AtomicInteger threadNumber = new AtomicInteger(1);
  public final String namePrefix;

  public LottieThreadFactory() {
    SecurityManager s = System.getSecurityManager();
    // Uses the security manager's thread group when one is installed, otherwise the group of the
    // thread creating the factory.
    group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
    namePrefix = "lottie-" + POOL_NUMBER.getAndIncrement() + "-thread-";
  }

  @Override public final Thread newThread(Runnable r) {
    // Stack size 0 leaves the choice to the VM default.
    Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
    t.setDaemon(false);
    t.setPriority(Thread.MAX_PRIORITY);
    return t;
  }
}
