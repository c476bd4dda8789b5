// Stand-in for an R8-named library type (scrambled name fm0); only the type of ParcelHelper.sharedFactory.
package unnamed;

/** The shared factory ParcelHelper keeps; no member is called. */
public class fm0 {
}
