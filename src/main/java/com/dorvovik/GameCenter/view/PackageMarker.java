/*
 * Empty package-private interface with no members or declared behavior.
 */
package com.dorvovik.GameCenter.view;

interface PackageMarker {
}
