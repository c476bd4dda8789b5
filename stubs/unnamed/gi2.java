// Stand-in for the library type (scrambled name gi2) that SignalChannelHolder keeps as its source; no member of it is called in the project.
package unnamed;

/** The source a SignalChannelHolder was made for. */
public interface gi2 {
}
