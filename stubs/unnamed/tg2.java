// Stand-in for an owner (R8 name tg2) holding a continuation h to resume once.
package unnamed;

public class tg2 {
    public lm h;
}
