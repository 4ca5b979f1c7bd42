/*
 * Hands out a new SeqBuilder on each call.
 */
package unnamed;

public abstract class ImmutableSeq {
    public static SeqBuilder builder() {
        return new SeqBuilder();
    }
}
