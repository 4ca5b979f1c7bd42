/*
 * Empty class that carries selection parameters for track candidates.
 */
package unnamed;

public class SelectorParams {
}
