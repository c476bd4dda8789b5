/*
 * Stores all inputs of the main screen as final fields. When applied with a Composer, it forwards
 * them in the same order to ComposeScreenContent.mainScreen and returns Unit. Each instance serves
 * as a two-argument composable callback, and its second argument is not read.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenConfig implements BinaryOperator {
    public final ConnectionSnapshot state;
    public final boolean allowA;
    public final boolean allowB;
    public final Options options;
    public final StartupState profileInfo;
    public final ScreenState config;
    public final Option session;
    public final Mode store;
    public final boolean flagN;
    public final int mode;
    public final boolean flagP;
    public final boolean flagQ;
    public final boolean flagR;
    public final String label;
    public final ActivityLog actionT;
    public final ClickAction actionU;
    public final ClickAction actionV;
    public final ClickAction actionW;
    public final ClickAction actionX;
    public final ClickAction actionY;
    public final ClickAction actionZ;
    public final ClickAction actionA;
    public final ClickAction actionB;
    public final ClickAction actionC;
    public final ClickAction actionD;
    public final ClickAction actionE;
    public final boolean flagF;
    public final boolean flagG;
    public final ClickAction actionH;
    public final boolean flagI;
    public final ClickAction actionJ;
    public final ClickAction actionK;
    public final ClickAction actionL;
    public final ClickAction actionM;
    public final ActivityLog sinkN;
    public final ActivityLog sinkO;
    public final ClickAction actionP;
    public final ActivityLog sinkQ;
    public final ActivityLog sinkR;
    public final ComposableFunction gateS;
    public final ActivityLog sinkT;
    public final ActivityLog sinkU;
    public final ActivityLog sinkV;
    public final ActivityLog sinkW;
    public final ClickAction actionX2;
    public final BinaryOperator nestedY;

    /**
     * Each argument goes unchanged into the field of the same name, and nothing is checked for
     * null. Many neighbouring parameters share a type (runs of ClickAction, ActivityLog and
     * boolean), so a swapped argument here or in apply still compiles and silently wires the wrong
     * callback or flag.
     */
    public ScreenConfig(ConnectionSnapshot state, boolean allowA, boolean allowB, Options options, StartupState profileInfo, ScreenState config, Option session, Mode store,
            boolean flagN, int mode, boolean flagP, boolean flagQ, boolean flagR, String label, ActivityLog actionT, ClickAction actionU, ClickAction actionV, ClickAction actionW,
            ClickAction actionX, ClickAction actionY, ClickAction actionZ, ClickAction actionA, ClickAction actionB, ClickAction actionC, ClickAction actionD, ClickAction actionE,
            boolean flagF, boolean flagG, ClickAction actionH, boolean flagI, ClickAction actionJ, ClickAction actionK, ClickAction actionL, ClickAction actionM,
            ActivityLog sinkN, ActivityLog sinkO, ClickAction actionP, ActivityLog sinkQ, ActivityLog sinkR, ComposableFunction gateS,
            ActivityLog sinkT, ActivityLog sinkU, ActivityLog sinkV, ActivityLog sinkW, ClickAction actionX2, BinaryOperator nestedY, int mask) {
        this.state = state;
        this.allowA = allowA;
        this.allowB = allowB;
        this.options = options;
        this.profileInfo = profileInfo;
        this.config = config;
        this.session = session;
        this.store = store;
        this.flagN = flagN;
        this.mode = mode;
        this.flagP = flagP;
        this.flagQ = flagQ;
        this.flagR = flagR;
        this.label = label;
        this.actionT = actionT;
        this.actionU = actionU;
        this.actionV = actionV;
        this.actionW = actionW;
        this.actionX = actionX;
        this.actionY = actionY;
        this.actionZ = actionZ;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.actionE = actionE;
        this.flagF = flagF;
        this.flagG = flagG;
        this.actionH = actionH;
        this.flagI = flagI;
        this.actionJ = actionJ;
        this.actionK = actionK;
        this.actionL = actionL;
        this.actionM = actionM;
        this.sinkN = sinkN;
        this.sinkO = sinkO;
        this.actionP = actionP;
        this.sinkQ = sinkQ;
        this.sinkR = sinkR;
        this.gateS = gateS;
        this.sinkT = sinkT;
        this.sinkU = sinkU;
        this.sinkV = sinkV;
        this.sinkW = sinkW;
        this.actionX2 = actionX2;
        this.nestedY = nestedY;
    }

    /**
     * The first argument is cast to Composer, so any other type throws ClassCastException; the
     * second argument is ignored.
     */
    @Override
    public final Object apply(Object composer, Object args) {
        Composer screenComposer = (Composer) composer;
        // The flags value for mainScreen is derived from a constant 1 on each call, not from the
        // caller's arguments.
        int flags = BitUtils.toFlags(1);
        // Arguments are passed in field declaration order, which must match mainScreen's parameter
        // order, with the composer and flags last.
        ComposeScreenContent.mainScreen(state, allowA, allowB, options, profileInfo, config, session, store, flagN, mode, flagP, flagQ, flagR, label,
                actionT, actionU, actionV, actionW, actionX, actionY, actionZ, actionA, actionB, actionC, actionD, actionE, flagF, flagG,
                actionH, flagI, actionJ, actionK, actionL, actionM, sinkN, sinkO, actionP, sinkQ, sinkR, gateS, sinkT, sinkU, sinkV, sinkW,
                actionX2, nestedY, screenComposer, flags);
        // Unit.INSTANCE is the result Kotlin callers expect from a composable lambda that returns
        // nothing.
        return Unit.INSTANCE;
    }
}
