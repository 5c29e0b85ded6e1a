/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.dorvovik.GameCenter.chatting.view;

public interface ChattingEventMarker {
}
