// Stand-in for the obfuscated GPU engine's third preset filter (no own parameters).
package com.c.a.a.a.a;

public class a_2 extends b {
}
