/*
 * Applies a function to an input and returns any object.
 */
package unnamed;

public interface VoidFunction {
    Object applyAsVoid(Object input);
}
