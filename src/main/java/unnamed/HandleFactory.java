/*
 * Creates a resumable step for a receiver that reports to completion.
 */
package unnamed;

public interface HandleFactory {
    Resumable create(Object receiver, ContinuationHandle completion);
}
