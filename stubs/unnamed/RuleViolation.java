// Stand-in for kotlin.Result.Failure under the name RouteWarmupRequester gives it (see jy1).
package unnamed;

public final class RuleViolation extends jy1 {
    public RuleViolation(Throwable exception) {
        super(exception);
    }
}
