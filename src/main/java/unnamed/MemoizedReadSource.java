/*
 * Caching wrapper around a ConfigProvider read. It remembers the last position, source and size
 * together with the result, and returns the stored result while they repeat.
 */
package unnamed;

public final class MemoizedReadSource implements ReadStrategy {
  public Equality lastStart;
  public Source lastSource;
  public Equality lastEnd;
  public FloatEquality lastResult;
  public final ConfigProvider delegate;

  public MemoizedReadSource(ConfigProvider offsetCalculator) {
    this.delegate = offsetCalculator;
  }

  @Override
  public final long read(IntRect container, long position, Source layoutDirection, long size) {
    FloatEquality query = this.lastResult;
    if (query != null) {
      Equality lastSnapshot = this.lastStart;
      // Positions are compared through Equality.sameAs. On the first call there is no snapshot, so
      // the read always goes through to the delegate.
      boolean positionEquals = lastSnapshot == null ? false : Equality.sameAs(lastSnapshot.value, position);
      // The source is compared by identity, not equals.
      if (positionEquals && this.lastSource == layoutDirection) {
        Equality latestState = this.lastEnd;
        if (latestState != null ? Equality.sameAs(latestState.value, size) : false) {
          return query.value;
        }
      }
    }
    long initial = this.delegate.read(container, position, layoutDirection, size);
    // Every miss replaces all four cached fields, so only the most recent call is remembered.
    this.lastStart = new Equality(position);
    this.lastSource = layoutDirection;
    this.lastEnd = new Equality(size);
    this.lastResult = new FloatEquality(initial);
    return initial;
  }
}
