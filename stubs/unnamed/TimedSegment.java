// Stand-in for an R8-named time segment (scrambled name TimedSegment): a length in whole and fractional units.
package unnamed;

public interface TimedSegment {
    int wholeUnits();

    double fractionalUnits();

    long unitSize();
}
