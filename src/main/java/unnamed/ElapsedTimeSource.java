/*
 * Contract computing a millisecond value from two issue-time readings and a Source.
 */
package unnamed;

public interface ElapsedTimeSource {
    long elapsedMillis(long issuedEpochMillis, long issuedElapsedMillis, Source source);
}
