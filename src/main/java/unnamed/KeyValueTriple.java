/*
 * Holds a key and two values given for it, and builds an error without throwing it; for key a with
 * values 1 and 2 the message is "Multiple entries with same key: a=1 and a=2".
 */
package unnamed;

/**
 * A key together with two values that were given for it.
 */
public final class KeyValueTriple {
  public final Object key;
  public final Object firstValue;
  public final Object secondValue;

  public KeyValueTriple(Object key, Object firstValue, Object secondValue) {
    this.key = key;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public final IllegalArgumentException duplicateKeyError() {
    return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue);
  }
}
