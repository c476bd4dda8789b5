// Stand-in for androidx.compose.runtime.Composer (scrambled name RenderComposer): the concrete composer of a composition.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function2;

/**
 * The composer a setContent makes: it owns one composition over a root node, composes it from the
 * root on setContent and again, on the main looper, after a write to a state it read.
 */
public final class RenderComposer extends GroupComposer {
    private static final CopyOnWriteArrayList<RenderComposer> LIVE = new CopyOnWriteArrayList<>();
    /** The composer running a pass on the main thread, if any. */
    private static RenderComposer active;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayList<Object> written = new ArrayList<>();
    private Object content;
    private boolean drainPosted;
    private boolean disposed;

    public RenderComposer(ViewNode root, MapBuilder rootLocals) {
        super(root, rootLocals);
        LIVE.add(this);
    }

    /** Sets the root content (a kotlin Function2 of composer and changed flags) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    public void recompose() {
        if (disposed) {
            return;
        }
        RenderComposer outer = active;
        active = this;
        try {
            composeRoot(content);
        } finally {
            active = outer;
        }
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        LIVE.remove(this);
        disposeAll();
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * The activity's setContent: puts a plain vertical LinearLayout in the window (or reuses the
     * one an earlier call put there), composes content over it, and disposes the composition when
     * the activity is destroyed.
     */
    static RenderComposer setContent(final Activity activity, Object content) {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        View first = frame != null && frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        if (first != null && first.getTag() instanceof RenderComposer
                && !((RenderComposer) first.getTag()).isDisposed()) {
            RenderComposer existing = (RenderComposer) first.getTag();
            existing.setContent(content);
            return existing;
        }
        LinearLayout host = new LinearLayout(activity);
        host.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(host, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final RenderComposer composer = new RenderComposer(ViewNode.root(host), platformLocals(activity, host));
        host.setTag(composer);
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    activity.unregisterActivityLifecycleCallbacks(this);
                    composer.dispose();
                }
            }
        });
        composer.setContent(content);
        return composer;
    }

    /** The locals a composition hosted by view gets from the platform: context, view, resources. */
    static MapBuilder platformLocals(Context context, View view) {
        return MapBuilder.EMPTY
                .putValue(LocalContextKeys.LOCAL_CONTEXT, context)
                .putValue(AndroidCompositionLocals.LocalView, view)
                .putValue(ComposeLocals.LOCAL_RESOURCES, context.getResources())
                .putValue(AndroidLocals.CONFIGURATION, context.getResources().getConfiguration())
                .putValue(CompositionLocals.LOCAL_DENSITY, PlatformDensity.of(context))
                .putValue(CompositionLocals.LOCAL_LAYOUT_DIRECTION,
                        context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                                ? Source.Rtl : Source.Ltr);
    }

    /** Called by the state stand-ins when a composition may be reading the state. */
    static void stateRead(Object state) {
        RenderComposer c = active;
        if (c != null && Looper.myLooper() == Looper.getMainLooper()) {
            c.recordRead(state);
        }
    }

    /** Called by the state stand-ins after a write: compositions that read the state compose again. */
    static void stateWritten(Object state) {
        for (RenderComposer c : LIVE) {
            c.written(state);
        }
    }

    private void written(Object state) {
        synchronized (written) {
            written.add(state);
            if (drainPosted) {
                return;
            }
            drainPosted = true;
        }
        main.post(this::drain);
    }

    private void drain() {
        ArrayList<Object> states;
        synchronized (written) {
            states = new ArrayList<>(written);
            written.clear();
            drainPosted = false;
        }
        if (disposed) {
            return;
        }
        for (Object s : states) {
            if (reads.containsKey(s)) {
                recompose();
                return;
            }
        }
    }
}
