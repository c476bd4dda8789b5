// Stand-in for com.google.android.gms.common.api.GoogleApi as ObjectWrapper's type-24 constructor
// takes it (scrambled name ServiceApi; which API is not in the code). No member is used.
package unnamed;

/** The API the remote call belongs to. */
public interface ServiceApi {
}
