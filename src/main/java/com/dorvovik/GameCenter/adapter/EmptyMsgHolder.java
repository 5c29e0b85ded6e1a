/*
 * An empty holder class with no fields, views or behaviour.
 */
package com.dorvovik.GameCenter.adapter;

class EmptyMsgHolder {}
