/*
 * Binding resource ids; only the catch-all id 0 is defined.
 */
package com.tools.calculator;

public class BR {
  public static final int _all = 0;
}
