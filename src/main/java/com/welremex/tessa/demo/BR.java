/*
 * Integer ids for bindable variables; InnerBrLookup maps them back to names.
 */
package com.welremex.tessa.demo;

public class BR {
  public static final int _all = 0;

  public static final int img = 1;

  public static final int txt = 2;
}
