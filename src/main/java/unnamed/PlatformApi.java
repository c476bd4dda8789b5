/*
 * Static wrappers around single Android platform calls. Every wrapped method needs API level 29 or
 * higher, so callers must check the SDK version before calling. Each wrapper fixes some arguments:
 * text-run cursors use context start 0 and left-to-right direction, bindService uses fixed flags,
 * and DNS queries pass no query flags.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.DnsResolver;
import android.net.Network;
import android.os.CancellationSignal;
import android.os.Trace;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;

import java.util.concurrent.Executor;

public abstract class PlatformApi {
    public static final int nextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // Option 0 is Paint.CURSOR_AFTER; the context starts at index 0 and the run is
        // left-to-right.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
    }

    public static final void disableStatusBarContrast(Window window) {
        // Turns off the system's enforced contrast behind the status bar; navigation-bar contrast
        // is enabled instead by enableNavigationBarContrast.
        window.setStatusBarContrastEnforced(false);
    }

    public static final BlendModeColorFilter createBlendModeFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static final boolean bindServiceCompat(Context context, Intent intent, Executor executor, m63 serviceConnection) {
        // The Executor overload runs the connection callbacks on executor; the result is whether
        // the bind request was accepted.
        return context.bindService(intent, 4225, executor, serviceConnection);
    }

    public static final void queryDns(DnsResolver dnsResolver, Network network, String hostname, ju executor, CancellationSignal cancellationSignal, DnsResolver.Callback callback) {
        // Flags 0 sets no query flags; results and errors arrive on callback through the given
        // executor, and the signal can cancel the query.
        dnsResolver.query(network, hostname, 0, executor, cancellationSignal, callback);
    }

    public static final void setTraceCounter(long value, String name) {
        // Parameters are ordered value then name, the reverse of Trace.setCounter.
        Trace.setCounter(name, value);
    }

    public static final void disableForceDark(View view) {
        // Opts only this view out of automatic force-dark.
        view.setForceDarkAllowed(false);
    }

    public static final int previousTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // Option 2 is Paint.CURSOR_BEFORE, with the same context and direction as above.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
    }

    public static final void doNothing() {
    }

    public static final void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
