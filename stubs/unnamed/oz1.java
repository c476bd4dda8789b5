// Stand-in for an R8 class (oz1) whose field g LambdaDispatcher reads back as a draw context.
package unnamed;

public class oz1 {
    public Object g;
}
