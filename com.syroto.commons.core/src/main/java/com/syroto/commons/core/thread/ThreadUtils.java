/*
 * Prints diagnostic lines to standard error, prefixed with milliseconds since class load and the
 * current thread id.
 */
package com.syroto.commons.core.thread;

public class ThreadUtils {
  public static final long START_TIME = System.currentTimeMillis();

  public static void syserr(String msg) {
    long ellapsed = System.currentTimeMillis() - START_TIME;
    System.err.println(new StringBuilder(String.valueOf(ellapsed))
        .append("ms [Thread-").append(Thread.currentThread().getId())
        .append("] ").append(msg).toString());
  }

  public static void syserr(String format, Object... args) {
    // Formatting happens before delegating, so both overloads print the same prefix.
    syserr(String.format(format, args));
  }
}
