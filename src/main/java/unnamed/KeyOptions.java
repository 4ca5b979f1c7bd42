/*
 * An empty class that holds no state and defines no behaviour.
 */
package unnamed;

public class KeyOptions {
}
