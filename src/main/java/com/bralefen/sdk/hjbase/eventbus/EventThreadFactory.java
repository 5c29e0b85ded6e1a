/*
 * Creates non-daemon threads at a fixed priority, with names like "event-pool-1-thread-1". The
 * pool number comes from a counter shared by all factories, and the thread number from this
 * factory's own counter.
 */
package com.bralefen.sdk.hjbase.eventbus;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class EventThreadFactory implements ThreadFactory {
	
	private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
	private final ThreadGroup group;
	private final AtomicInteger threadNumber = new AtomicInteger(1);
	
	private final String namePrefix;
	private final int priority;
	
	EventThreadFactory(int priority, String poolName) {
		this.priority = priority;
		group = Thread.currentThread().getThreadGroup();
		namePrefix = poolName + POOL_NUMBER.getAndIncrement() + "-thread-";
	}
	
	@Override
	public Thread newThread(Runnable r) {
		// A stack size of 0 requests the platform default. A new thread inherits daemon status
		// from the thread that creates it, so that status is cleared here and pool threads are
		// never daemons.
		Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
		if (t.isDaemon()) {
			t.setDaemon(false);
		}
		t.setPriority(priority);
		return t;
	}
}
