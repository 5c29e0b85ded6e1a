/*
 * Empty marker interface that forbidSpeak in GroupHelper accepts and keeps as its callback.
 */
package com.dorvovik.GameCenter.chatting;

public interface GroupCallback {  
}
