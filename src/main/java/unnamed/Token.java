package unnamed;

import java.util.concurrent.Future;

/** One armed startup timeout: the verification generation it guards and its scheduled task. */
public final class Token {
    public final long generation;
    public volatile Future future;

    public Token(long generation) {
        this.generation = generation;
    }

    @Override
    public final String toString() {
        return "Token(generation=" + generation + ")";
    }
}
