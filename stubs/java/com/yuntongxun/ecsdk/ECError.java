/*
 * Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk), which no registry serves: the error
 * of a connect or send result. 200 means success.
 */
package com.yuntongxun.ecsdk;

public class ECError {
    public int errorCode;

    public ECError(int errorCode) {
        this.errorCode = errorCode;
    }
}
