/*
 * A process-wide singleton holding an EngineLoader and a bundle path, reached through instance().
 */
package unnamed;

public final class GlobalRegistry {
    private static final GlobalRegistry INSTANCE = new GlobalRegistry();

    public EngineLoader loader = new EngineLoader();
    public String bundlePath;

    public static GlobalRegistry instance() {
        return INSTANCE;
    }
}
