package unnamed;

/** How prominently a status hint is shown. */
public enum HintLevel {
    INFO
}
