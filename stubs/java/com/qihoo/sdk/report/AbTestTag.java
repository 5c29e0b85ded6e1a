/*
 * Stand-in for the vendor statistics SDK's A/B test tag; the live SDK tags no event.
 */
package com.qihoo.sdk.report;

public class AbTestTag {
}
