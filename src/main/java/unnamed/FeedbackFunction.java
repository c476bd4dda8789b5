package unnamed;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

/**
 * Bound reference to MainActivity.submitFeedback(type, text), as the main screen remembers it;
 * the last argument is the fixed label, as in SuspendAction and TaskDispatcher.
 */
public final class FeedbackFunction extends AdaptedFunction implements BinaryOperator {
    public final int label;

    public FeedbackFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int label) {
        super(arity, flags, owner, receiver, name, signature);
        this.label = label;
    }

    @Override
    public Object invoke(Object type, Object text) {
        ((MainActivity) this.receiver).submitFeedback((ContentType) type, (String) text);
        return Unit.INSTANCE;
    }
}
