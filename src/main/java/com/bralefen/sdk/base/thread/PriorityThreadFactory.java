/*
 * Thread factory for executors that wraps every task in a PriorityRunnable bound to this factory
 * and names each thread with a running number kept per factory.
 */
package com.bralefen.sdk.base.thread;

import android.os.Process;

import com.bralefen.sdk.base.utils.Preconditions;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {

	private final AtomicInteger threadCounter;
	/**
	 * Defaults to background priority unless the int constructor supplies another.
	 */
	int priority = Process.THREAD_PRIORITY_BACKGROUND;
	
	public PriorityThreadFactory(){
		threadCounter = new AtomicInteger(1);
	}
	
	public PriorityThreadFactory(int priority){
		threadCounter = new AtomicInteger(1);
		this.priority = priority;
	}
	
	/** Creates a named thread that runs the runnable wrapped with this factory's priority */
	public Thread createThread(Runnable r, String name) {
		PriorityRunnable pr = new PriorityRunnable(this,r);
		return new Thread(pr,name);
	}

	/** Thread factory */
	@Override
	public Thread newThread(Runnable r) {
		Preconditions.checkArgument(r!=null);
		// The counter starts at 1, so one factory names its threads PriorityThreadFactory#1, #2
		// and so on.
		return createThread(r,"PriorityThreadFactory#"+threadCounter.getAndIncrement());
	}
}
