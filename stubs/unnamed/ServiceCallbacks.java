// Stand-in for com.google.android.gms.common.internal.IGmsCallbacks.Stub (scrambled name ServiceCallbacks).
package unnamed;

/** The binder the Play services broker answers on; callers use no members of it. */
public abstract class ServiceCallbacks extends android.os.Binder {
}
