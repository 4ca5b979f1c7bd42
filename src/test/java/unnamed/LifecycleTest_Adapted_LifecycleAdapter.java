/*
 * Named adapter for LifecycleTest.Adapted; classification picks up its one-argument constructor.
 */
package unnamed;

public class LifecycleTest_Adapted_LifecycleAdapter {
    public LifecycleTest_Adapted_LifecycleAdapter(LifecycleTest.Adapted observer) {
    }
}
