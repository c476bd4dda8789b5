// Stand-in for kotlin.sequences.SequenceBuilderIterator (scrambled name SequenceIteratorBuilder).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The iterator of sequence { ... }: nextStep is the suspended builder block; each hasNext runs it
 * until it yields the next value or finishes.
 */
public final class SequenceIteratorBuilder implements Iterator<Object>, Continuation<kotlin.Unit> {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;

    private int state = NOT_READY;
    private Object nextValue;
    public Continuation<kotlin.Unit> nextStep;

    /** yield(value): hands value to the iterator and suspends the block. */
    public Object yield(Object value, Continuation<kotlin.Unit> continuation) {
        nextValue = value;
        state = READY;
        nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public boolean hasNext() {
        while (true) {
            if (state == READY) {
                return true;
            }
            if (state == DONE) {
                return false;
            }
            Continuation<kotlin.Unit> step = nextStep;
            nextStep = null;
            if (step == null) {
                state = DONE;
                return false;
            }
            step.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block finished: a failure is rethrown, otherwise the iteration ends. */
    @Override
    public void resumeWith(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            Throwable failure = ((kotlin.Result.Failure) result).exception;
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            throw new RuntimeException(failure);
        }
        state = DONE;
    }
}
