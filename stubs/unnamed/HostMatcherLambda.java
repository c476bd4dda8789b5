// Stand-in for R8-merged one-argument lambdas (scrambled name HostMatcherLambda); kind 5 is Image's semantics block.
package unnamed;

import java.util.Collections;
import kotlin.Unit;

/**
 * Lambdas merged into one class, chosen by kind. Kind 5 (androidx.compose.foundation.Image):
 * semantics { contentDescription = value; role = Role.Image } on the receiver. Other kinds are
 * not called by the project's code that compiles so far and are not written.
 */
public final class HostMatcherLambda implements ActivityLog {
    public final int kind;
    public final Object value;

    public HostMatcherLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object receiver) {
        if (this.kind == 5) {
            f82 semantics = (f82) receiver;
            semantics.b(Buttons.CONTENT_DESCRIPTION, Collections.singletonList((String) this.value));
            semantics.b(Buttons.ROLE, new RoleInfo(RoleInfo.IMAGE));
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("HostMatcherLambda kind " + this.kind + " is not written");
    }
}
