// Stand-in for androidx.compose.ui.graphics.AndroidMatrixConversions setFrom (scrambled name CommonUtils); a static grab-bag others may append to.
package unnamed;

import android.graphics.Matrix;

/** Static helpers of several origins (each member says what it stands for). */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** android Matrix.setFrom(compose 4x4 matrix): keeps the 2D part and the perspective row. */
    public static void setFrom(Matrix target, float[] v) {
        target.setValues(new float[] {v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }

    /** kotlin Intrinsics.areEqual: both null, or equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The VPN engine's standard-mode route groups for a profile's routing (app code): the same
     * rules ComposeInternals.buildDomainRuleSet builds.
     */
    public static DomainRuleSet buildDomainRuleSet(RoutingConfig config) {
        return ComposeInternals.buildDomainRuleSet(config);
    }

    /** Preconditions.checkNotNull: the value, or NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** buildList's end: the filled list, read-only from now on. */
    public static <E> ListBuffer<E> finishList(ListBuffer<E> list) {
        list.build();
        return list;
    }

    /** The result for a transport failure (app code; see ErrorMapping.fromFailure). */
    public static AuthResult fromFailure(ErrorCode error) {
        return ErrorMapping.fromFailure(error);
    }

    /** The result for a response outside the expected statuses (app code; see ErrorMapping.fromResponse). */
    public static AuthResult fromResponse(ClosableResponse response) {
        return ErrorMapping.fromResponse(response);
    }
}
