/*
 * Gives the app one lazily built greenrobot EventBus whose executor is a fixed pool of five
 * threads at priority 3. It wraps register, unregister, isRegistered and post so that null
 * arguments are ignored instead of reaching the bus.
 */
package com.bralefen.sdk.hjbase.eventbus;

import de.greenrobot.event.EventBus;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EventBusHelper {
    private static volatile EventBus instance;
    /**
     * Pool size and priority are read only when getInstance first builds the bus.
     */
    private static int threadPoolSize = 5;
    private static int threadPriority = 3;


    /**
     * Lazily builds the shared bus on first use, locking on EventBus.class so only one instance is
     * created.
     */
    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = EventBus
                            .builder()
                            .executorService(newThreadPool(threadPoolSize, threadPriority)).build();
                }
            }
        }
        return instance;
    }

    private static ThreadFactory newThreadFactory(int priority, String poolName) {
        return new EventThreadFactory(priority, poolName);
    }

    /**
     * Core and maximum sizes are equal and the queue is unbounded, so the pool never runs more
     * than poolSize threads and extra tasks wait in the queue. Because the sizes match, the zero
     * keep-alive removes no threads. Each call makes a new factory, which takes the next pool
     * number for its thread names.
     */
    public static ThreadPoolExecutor newThreadPool(int poolSize, int priority) {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
        ThreadFactory threadFactory = newThreadFactory(priority, "event-pool-");
        return new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, queue, threadFactory);
    }

    /**
     * Calls register only when isRegistered returns false for the subscriber. A
     * null subscriber is ignored.
     */
    public static void register(Object subscriber) {
        if (subscriber != null) {
            EventBus busInstance = getInstance();
            if (!busInstance.isRegistered(subscriber)) {
                busInstance.register(subscriber);
            }
        }
    }

    public static boolean isRegistered(Object subscriber) {
        // A null subscriber counts as not registered, and in that case the bus is not built.
        if (subscriber == null) {
            return false;
        }
        return getInstance().isRegistered(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null) {
            getInstance().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        if (event != null) {
            getInstance().post(event);
        }
    }
}
