/*
 * Holds a range check for integer codes; e.g. 3 and -1 both fail.
 */
package unnamed;

import java.util.function.IntPredicate;

public abstract class ProtoSyntax {
    /**
     * Accepts the type codes that ProtoDataMessage.getKindCode maps: 0, 1 and 2.
     */
    public static final IntPredicate VERIFIER = value -> value >= 0 && value <= 2;
}
