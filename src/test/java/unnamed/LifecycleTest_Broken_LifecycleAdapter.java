/*
 * Named adapter for LifecycleTest.Broken without an observer constructor, so classifying Broken
 * throws.
 */
package unnamed;

public class LifecycleTest_Broken_LifecycleAdapter {
}
