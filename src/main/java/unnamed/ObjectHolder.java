/*
 * A mutable box whose one field lets lambdas and listeners share a value.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
}
