/*
 * Works out once per observer class how its lifecycle callbacks are delivered and caches that
 * answer. A class gets kind 2 in two cases: a generated adapter class with a constructor taking it
 * exists, or its observer supertypes all supply adapter constructors, which are merged into one
 * list. Otherwise it gets kind 1, including classes that declare annotated handler methods. Kinds
 * go into adapterKindCache and constructor lists into infoCache. Supertypes are resolved
 * recursively through the same caches before a subclass reads their entries.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class LifecycleAdapters {
    private static final String ADAPTER_SUFFIX = "_LifecycleAdapter";
    /**
     * Maps a class to its kind (1 or 2), so a later call for the same class returns the stored
     * value without reflection.
     */
    public static final HashMap adapterKindCache = new HashMap();
    /**
     * Maps each kind 2 class to its adapter constructors. Subclasses and implementing classes read
     * their supertypes' entries here to build their own.
     */
    public static final HashMap infoCache = new HashMap();

    // Turns a nested class name like "Outer.Inner" into "Outer_Inner_LifecycleAdapter".
    public static final String adapterClassName(String str) {
        StringBuilder sb = new StringBuilder();
        // Example: "Outer.Inner" has its dot at 5. The loop appends "Outer_", moves i to 6 and
        // searches again, and with no further dot it exits. The remaining "Inner" is then
        // appended, giving "Outer_Inner". A name without dots skips the rebuild and only gets the
        // suffix.
        int dotIndex = TextHelpers.indexOf(str, ".", 0, false);
        if (dotIndex >= 0) {
            int length = str.length();
            if (length < 0) {
                throw new OutOfMemoryError();
            }
            StringBuilder sb2 = new StringBuilder(length);
            int i = 0;
            do {
                sb2.append(str, i, dotIndex).append("_");
                i = dotIndex + 1;
                if (dotIndex >= str.length()) {
                    break;
                }
                dotIndex = TextHelpers.indexOf(str, ".", i, false);
            } while (dotIndex > 0);
            sb2.append(str, i, str.length());
            str = sb2.toString();
        }
        return CommonHelpers.concat(sb, str, ADAPTER_SUFFIX);
    }

    /**
     * The observer is the single argument, matching the one-parameter constructor found in
     * getObserverKind. Each reflective failure is rethrown wrapped in a RuntimeException.
     */
    public static Object createAdapter(Constructor constructor, StateObserver observer) {
        try {
            return constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int getObserverKind(Class cls) {
        HashMap map = adapterKindCache;
        // A cached kind returns at once, which also stops recursion for supertypes that are
        // already resolved.
        Integer num = (Integer) map.get(cls);
        if (num != null) {
            return num.intValue();
        }
        // Anonymous and local classes have no canonical name, so they skip every lookup and are
        // cached as kind 1.
        String canonicalName = cls.getCanonicalName();
        int i = 1;
        if (canonicalName != null) {
            Constructor declaredConstructor;
            try {
                Package pkg = cls.getPackage();
                String canonicalName2 = cls.getCanonicalName();
                // Example: for p.q.Outer.Inner in package p.q, the prefix "p.q." is stripped to
                // "Outer.Inner". That becomes "Outer_Inner_LifecycleAdapter", then
                // "p.q.Outer_Inner_LifecycleAdapter". A class in the default package keeps its
                // name unprefixed.
                String name = pkg != null ? pkg.getName() : "";
                if (name.length() != 0) {
                    canonicalName2 = canonicalName2.substring(name.length() + 1);
                }
                String strAdapterClassName = adapterClassName(canonicalName2);
                if (name.length() != 0) {
                    strAdapterClassName = name + "." + strAdapterClassName;
                }
                // The adapter must declare a constructor whose only parameter is the observer
                // class itself. A missing adapter class is not an error and falls through to the
                // method scan.
                declaredConstructor = Class.forName(strAdapterClassName).getDeclaredConstructor(cls);
                // Making the constructor accessible lets createAdapter call it even when it is not
                // public.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException unused) {
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                ErrorHelpers.raise(e);
                return 0;
            }
            HashMap map2 = infoCache;
            if (declaredConstructor != null) {
                map2.put(cls, ListHelpers.listOf(declaredConstructor));
                i = 2;
            } else {
                ObserverMethodCache methodCache = ObserverMethodCache.INSTANCE;
                HashMap hasMethodsCache = methodCache.hasLifecycleMethods;
                Boolean cached = (Boolean) hasMethodsCache.get(cls);
                boolean hasLifecycleMethods;
                // Declared methods are scanned only on a cache miss. A class with no annotated
                // method caches FALSE here, and the first annotated one found sends all declared
                // methods to createInfo.
                if (cached == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // Listing declared methods throws NoClassDefFoundError when a signature
                        // names a class absent at runtime; it surfaces as
                        // IllegalArgumentException.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    int length = declaredMethods.length;
                    int j = 0;
                    while (true) {
                        if (j >= length) {
                            hasMethodsCache.put(cls, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        if (declaredMethods[j].getAnnotation(LifecycleEventHandler.class) != null) {
                            methodCache.createInfo(cls, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        j++;
                    }
                } else {
                    hasLifecycleMethods = cached;
                }
                // Annotated handler methods keep kind 1. Only classes without them try to inherit
                // adapter constructors from supertypes.
                if (!hasLifecycleMethods) {
                    Class superclass = cls.getSuperclass();
                    ArrayList arrayList = null;
                    // Only supertypes that are StateObservers count. If any of them is kind 1,
                    // this class is stored and returned as kind 1 straight away.
                    if (superclass != null && StateObserver.class.isAssignableFrom(superclass)) {
                        if (getObserverKind(superclass) == 1) {
                            map.put(cls, 1);
                            return 1;
                        }
                        Object obj = map2.get(superclass);
                        // The superclass resolved to kind 2 just above, so its list is in
                        // infoCache. Copying it keeps the interface constructors added below out
                        // of the superclass's own entry.
                        arrayList = new ArrayList((Collection) obj);
                    }
                    Class<?>[] interfaces = cls.getInterfaces();
                    for (Class<?> cls2 : interfaces) {
                        if (cls2 != null && StateObserver.class.isAssignableFrom(cls2)) {
                            if (getObserverKind(cls2) == 1) {
                                map.put(cls, 1);
                                return 1;
                            }
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                            }
                            Object obj2 = map2.get(cls2);
                            arrayList.addAll((Collection) obj2);
                        }
                    }
                    // A non-null list means an observer supertype was found and every one checked
                    // was kind 2. The merged list becomes this class's entry. With no observer
                    // supertype at all, the class stays kind 1.
                    if (arrayList != null) {
                        map2.put(cls, arrayList);
                        i = 2;
                    }
                }
            }
        }
        // Every path that reaches here is cached, including the kind 1 result for nameless
        // classes.
        map.put(cls, Integer.valueOf(i));
        return i;
    }
}
