/*
 * Holds one message's send state: its direction, whether it may be retried and how many tries have
 * been made.
 */
package com.dorvovik.GameCenter.chatting;

import com.yuntongxun.ecsdk.ECMessage;

/**
 * 记录消息发送尝试次数
 */
public class SendAttempt {
    public SendAttempt(IMChattingHelper owner,boolean incoming,boolean retryable,ECMessage message ) {
        this.owner = owner;
        this.incoming = false;
        this.retryable = false;
        // The count starts at one for the first try, so hasReachedLimit turns true after two
        // increments (1, 2, 3).
        this.attemptCount = 1;
        this.incoming = incoming;
        this.message = message;
        this.retryable = retryable;
    }

    final IMChattingHelper owner;
    
    boolean incoming;
    int attemptCount;
    ECMessage message;
    boolean retryable;
    
    public void incrementAttempt() {
        attemptCount ++;
    }
    
    public boolean hasReachedLimit() {
        return (this.attemptCount >= 3);
    }

}
