package com.bralefen.sdk.hjbase.eventbus;

import a.a.a.c;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EventBusHelper {
    private static volatile c instance;
    private static int threadPoolSize = 5;
    private static int threadPriority = 3;


    /**
     * Lazily builds the shared bus on first use, locking on c.class so only one instance is
     * created.
     */
    public static c getInstance() {
        if (instance == null) {
            synchronized (c.class) {
                if (instance == null) {
                    instance = c
                            .a()
                            .a(newThreadPool(threadPoolSize, threadPriority)).a();
                }
            }
        }
        return instance;
    }

    private static ThreadFactory newThreadFactory(int priority, String poolName) {
        return new EventThreadFactory(priority, poolName);
    }

    /**
     * Fixed-size pool: core equals max, so the 0 ms keep-alive never trims threads. The unbounded
     * queue means tasks are queued rather than rejected.
     */
    public static ThreadPoolExecutor newThreadPool(int poolSize, int priority) {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
        ThreadFactory threadFactory = newThreadFactory(priority, "event-pool-");
        return new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, queue, threadFactory);
    }

    /**
     * Calls a only when b returns false for the subscriber, the same check isRegistered exposes. A
     * null subscriber is ignored.
     */
    public static void register(Object subscriber) {
        if (subscriber != null) {
            c busInstance = getInstance();
            if (!busInstance.b(subscriber)) {
                busInstance.a(subscriber);
            }
        }
    }

    public static boolean isRegistered(Object subscriber) {
        if (subscriber == null) {
            return false;
        }
        return getInstance().b(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null) {
            getInstance().c(subscriber);
        }
    }

    /**
     * A null event is dropped before reaching the bus.
     */
    public static void post(Object event) {
        if (event != null) {
            getInstance().d(event);
        }
    }
}
