package unnamed;

public final class SuspendTaskContinuation extends ContinuationBase {
   public Object result;
   public Object input;
   public int state;
   public final SuspendTask outer;

   public SuspendTaskContinuation(final SuspendTask outer, CoroutineStep completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object resumeWith(Object input) {
      // The input is stored before re-entry so that execute can read it when it resumes.
      this.input = input;
      // The high bit tells the suspended call that it is being resumed.
      this.state |= Integer.MIN_VALUE;
      // This continuation is passed back so execute resumes from the saved state.
      return this.outer.execute(null, this);
   }
}
