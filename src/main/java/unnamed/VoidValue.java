/*
 * A single-constant enum used as a value that carries nothing.
 */
package unnamed;

public enum VoidValue {
    INSTANCE
}
