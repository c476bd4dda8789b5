package unnamed;

public final class ExecutionState {
    public boolean enabled;
    public int level;
    public Object parameter;
    public Object parent;

    public static ExecutionState create() {
        ExecutionState state = new ExecutionState();
        state.enabled = true;
        state.level = 0;
        return state;
    }

    /**
     * Builds a child that points back to this state; it keeps the level and is enabled only if
     * this one is and parameter holds a non-null array.
     */
    public ExecutionState derive() {
        ld0.g("execute parameter required", (sx1) parameter != null);
        ub0[] values = (ub0[]) this.parameter;
        boolean enabled = this.enabled;
        int level = this.level;
        ExecutionState state = new ExecutionState();
        state.parent = this;
        state.parameter = values;
        state.enabled = values != null && enabled;
        state.level = level;
        return state;
    }
}
