/*
 * Empty public interface with no members or declared behavior.
 */
package com.dorvovik.GameCenter.view;

public interface PublicMarker {
}
