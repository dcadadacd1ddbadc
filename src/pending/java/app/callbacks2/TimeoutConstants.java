/*
 * Holds one timeout value, computed once at class load from 30 and the seconds unit.
 */
package app.callbacks2;

public final class TimeoutConstants {
  public static final long TIMEOUT;

  static {
    int ignored = af.a_2.d;
    TIMEOUT = I8.h5_2.F(30, af.c_2.SECONDS);
  }
}
