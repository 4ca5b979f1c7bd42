/*
 * Checks how observer classes are classified for lifecycle dispatch, and how an observable value
 * follows its owner's state. A class with an adapter named after it counts as kind 2, and a
 * subclass reuses its parent's constructor list. Annotated or plain classes count as kind 1. An
 * adapter class without the expected constructor makes classification throw. The last test drives
 * owner states by hand, showing delivery only while the owner is started and removal on destroy.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class LifecycleTest {
    /**
     * Paired by name with LifecycleTest_Adapted_LifecycleAdapter, which takes an Adapted.
     */
    public static class Adapted implements StateObserver {
    }

    public static class AdaptedChild extends Adapted {
    }

    /**
     * Its adapter class lacks a constructor taking Broken, so classifying it throws.
     */
    public static class Broken implements StateObserver {
    }

    public static class Annotated implements StateObserver {
        @LifecycleEventHandler(LifecycleEvent.ON_START)
        public void start() {
        }
    }

    public static class Plain {
    }

    @Test
    public void adapterClassName() {
        // Dots become underscores and the suffix is appended: Outer.Inner gives
        // Outer_Inner_LifecycleAdapter.
        assertEquals("Outer_Inner_LifecycleAdapter", LifecycleAdapters.adapterClassName("Outer.Inner"));
        assertEquals("Plain_LifecycleAdapter", LifecycleAdapters.adapterClassName("Plain"));
    }

    @Test
    public void observerKinds() {
        assertEquals(2, LifecycleAdapters.getObserverKind(Adapted.class));
        assertEquals(1, LifecycleAdapters.getObserverKind(Annotated.class));
        assertEquals(Boolean.TRUE, ObserverMethodCache.INSTANCE.hasLifecycleMethods.get(Annotated.class));
        // After the cache is cleared, Annotated still comes back as kind 1 without the method
        // cache being refilled.
        ObserverMethodCache.INSTANCE.hasLifecycleMethods.clear();
        assertEquals(1, LifecycleAdapters.getObserverKind(Annotated.class));
        assertNull(ObserverMethodCache.INSTANCE.hasLifecycleMethods.get(Annotated.class));
        assertEquals(1, LifecycleAdapters.getObserverKind(Plain.class));
        assertEquals(2, LifecycleAdapters.getObserverKind(AdaptedChild.class));
        // AdaptedChild has no adapter of its own, so it gets the same info entry as its parent.
        assertEquals(LifecycleAdapters.infoCache.get(Adapted.class), LifecycleAdapters.infoCache.get(AdaptedChild.class));
        Object constructor = ((java.util.List) LifecycleAdapters.infoCache.get(Adapted.class)).get(0);
        assertTrue(LifecycleAdapters.createAdapter((java.lang.reflect.Constructor) constructor, new Adapted()) instanceof LifecycleTest_Adapted_LifecycleAdapter);
        assertThrows(RuntimeException.class, () -> LifecycleAdapters.getObserverKind(Broken.class));
    }

    @Test
    public void observerFollowsOwnerLifecycle() {
        OwnerLifecycle[] lifecycle = new OwnerLifecycle[1];
        StateOwner owner = () -> lifecycle[0];
        lifecycle[0] = new OwnerLifecycle(owner);
        ObservableValue value = new ObservableValue();
        value.setValue("a");
        ArrayList<Object> seen = new ArrayList<>();
        value.observe(owner, seen::add);
        // CREATED is not active. The value set then is held and delivered as b once STARTED is
        // reached, and a value set after falling back to CREATED is not delivered.
        lifecycle[0].moveTo(LifecycleState.CREATED);
        value.setValue("b");
        assertTrue(seen.isEmpty());
        lifecycle[0].moveTo(LifecycleState.STARTED);
        value.setValue("c");
        lifecycle[0].moveTo(LifecycleState.CREATED);
        value.setValue("d");
        assertEquals(java.util.List.of("b", "c"), seen);
        // Destroying the owner removes the observer from both the value and the lifecycle.
        lifecycle[0].moveTo(LifecycleState.DESTROYED);
        assertTrue(value.observers.isEmpty());
        assertTrue(lifecycle[0].observers.isEmpty());
        ValueObserver other = seen::add;
        lifecycle[0] = new OwnerLifecycle(owner);
        // removeObserver also unregisters the observer from the owner's lifecycle.
        value.observe(owner, other);
        value.removeObserver(other);
        assertTrue(lifecycle[0].observers.isEmpty());
    }
}
