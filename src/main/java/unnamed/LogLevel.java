/*
 * Five levels declared DEBUG through NONE, so ordinal() runs from 0 to 4.
 */
package unnamed;

public enum LogLevel {
  DEBUG,
  INFO,
  WARNING,
  ERROR,
  NONE;

  private LogLevel() {}
}
