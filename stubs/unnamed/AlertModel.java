// Stand-in for the model ComposeLambda's default kind hands to AlertPresenter.show (scrambled name AlertModel; no code builds that kind, no members are read).
package unnamed;

public final class AlertModel {
}
