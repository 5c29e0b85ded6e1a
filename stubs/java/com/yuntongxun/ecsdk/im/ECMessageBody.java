/*
 * Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk), which no registry serves: the common
 * type of a message's body.
 */
package com.yuntongxun.ecsdk.im;

public abstract class ECMessageBody {
}
