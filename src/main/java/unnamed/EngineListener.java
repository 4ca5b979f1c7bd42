/*
 * Pairs an engine with the EngineGroup it belongs to.
 */
package unnamed;

public final class EngineListener {
    public final EngineGroup group;
    public final EngineInstance engine;

    public EngineListener(EngineGroup group, EngineInstance engine) {
        this.group = group;
        this.engine = engine;
    }
}
