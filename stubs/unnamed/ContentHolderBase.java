// Stand-in for the library supertype of ContentHolder (scrambled name ContentHolderBase; the first commit does not hold it).
package unnamed;

/** The base class ContentHolder extends; no caller uses a member of it. */
public abstract class ContentHolderBase {
}
