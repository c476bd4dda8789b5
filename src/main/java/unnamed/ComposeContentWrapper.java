/*
 * Captures the arguments of one ProfileScreens.showProfileScreen call so it can be invoked later
 * as a two-argument function that supplies only a Composer. The stored flags get their lowest bit
 * set and pass through BitUtils.updateChangedFlags, while changedFlags is passed on unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentWrapper extends ArityLambda implements BinaryOperator {
    public final PositionProvider stateHolder;
    public final ScreenOptions parameters;
    public final ComputedValue modifier;
    public final int flags;
    public final int changedFlags;

    public final ClickAction content;

    public ComposeContentWrapper(
            PositionProvider stateHolder,
            ClickAction content,
            ScreenOptions parameters,
            ComputedValue modifier,
            int flags,
            int changedFlags
    ) {
        super(2);

        this.stateHolder = stateHolder;
        this.content = content;
        this.parameters = parameters;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number)changed).intValue();
        ProfileScreens.showProfileScreen(
                this.stateHolder,
                this.content,
                this.parameters,
                this.modifier,
                (Composer)composer,
                BitUtils.updateChangedFlags(1 | this.flags),
                this.changedFlags
        );
        return Unit.INSTANCE;
    }
}
