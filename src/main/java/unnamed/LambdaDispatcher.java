/*
 * Groups many unrelated single-argument callbacks in one class. The constructor stores a kind and
 * a target, and each h call switches on kind, casts the argument and target to the types that
 * branch needs, and runs that body. Kinds 0 to 20 each have a body, and any other kind goes to
 * default. A target of the wrong type for its kind fails with ClassCastException on the first
 * cast. Most bodies return Unit.INSTANCE; a few return a value built from the target, and kind 9
 * creates further dispatchers to walk a tree.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

// Runs one of several one-argument lambda bodies, chosen by kind.
public final class LambdaDispatcher extends ot0 implements ActivityLog {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object arg) {
        switch (kind) {
            // Copies node's fields into the scope. x and D are written directly and set dirty bits
            // 0x800 and 0x80000 only when the value really changes, so resending equal values
            // marks nothing.
            case 20: {
                qy1 scope = (qy1) arg;
                sa2 node = (sa2) target;
                scope.g(node.t);
                scope.i(node.u);
                scope.c(node.v);
                scope.j(node.w);
                float x = node.x;
                if (scope.m != x) {
                    scope.f |= 0x800;
                    scope.m = x;
                }
                scope.n(node.y);
                scope.k(node.z);
                scope.f(node.A);
                scope.e(node.B);
                scope.l(node.C);
                int value = node.D;
                if (scope.t != value) {
                    scope.f |= 0x80000;
                    scope.t = value;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                qy1 scope = (qy1) arg;
                ShadowGraphicsLayerElement source = (ShadowGraphicsLayerElement) target;
                // j is derived from the scope's own r: if r.b() returns 2.0, j becomes 6.0. The
                // remaining fields come from the element.
                scope.j(scope.r.b() * 3.0F);
                scope.k(source.shape);
                scope.f(source.clip);
                scope.e(source.ambientColor);
                scope.l(source.spotColor);
                return Unit.INSTANCE;
            }
            case 18: {
                ((List) arg).add((Float) ((aw0) target).invoke());
                return true;
            }
            case 17: {
                d82.b((f82) arg, (String) target);
                return Unit.INSTANCE;
            }
            case 16: {
                d82.c((f82) arg, ((kz1) target).a);
                return Unit.INSTANCE;
            }
            case 15: {
                qa1 item = (qa1) arg;
                ((dd1) target).b(item);
                // Always TRUE, whatever b did with the item.
                return Boolean.TRUE;
            }
            case 14: {
                xf1 session = (xf1) arg;
                pw1 connection = session.b;
                // The connection is nulled after closing, so a second run for the same session
                // does not close it again.
                if (connection != null) {
                    connection.closeConnection();
                    session.b = null;
                }
                fo0 service = (fo0) target;
                dd1 sessions = service.d;
                Object[] items = sessions.f;
                int size = sessions.h;
                int index = 0;
                // Linear search of the first h slots of f for this session; index ends at -1 when
                // none matches.
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (mq0.h((zv2) items[index], session)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    sessions.k(index);
                }
                // Runs even when the session was not found, so service.b fires whenever the list
                // is empty after this call.
                if (sessions.h == 0) {
                    service.b.invoke();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                rs2 value = (rs2) arg;
                zj0 owner = (zj0) target;
                owner.g(value);
                ug0 callback = owner.i;
                // g always receives the value first; the optional callback i only sees it
                // afterwards.
                if (callback != null) {
                    callback.h(value);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                a70 scope = (a70) arg;
                sj0 owner = (sj0) target;
                um canvas = scope.C().i();
                yg0 block = owner.i;
                // With no block set, nothing is drawn.
                if (block != null) {
                    block.f(canvas, (pj0) scope.C().h);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                a70 scope = (a70) arg;
                pj0 layer = (pj0) target;
                z9 clip = layer.l;
                // Clipping only applies when n and w are both true and a clip exists; otherwise
                // the layer draws unclipped.
                if (layer.n && layer.w && clip != null) {
                    le context = scope.C();
                    long saved = context.u();
                    context.i().l();
                    try {
                        ((le) ((oz1) context.g).g).i().s(clip);
                        layer.c(scope);
                    } finally {
                        // Restoring in finally puts the saved state back even if layer.c throws,
                        // so the clip does not leak into later drawing.
                        bd2.s(context, saved);
                    }
                } else {
                    layer.c(scope);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // wi0.b is a static flag, so target.r runs at most once across all kind-10
                // dispatchers; every later call is a no-op.
                if (wi0.b.compareAndSet(false, true)) {
                    ((cl) target).r(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                l50 node = (l50) arg;
                TraversalAction action;
                // A node whose f.s is false has its subtree skipped.
                if (!node.f.s) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    l50 child = node.u;
                    action = TraversalAction.ContinueTraversal;
                    if (child != null) {
                        oz1 scope = (oz1) target;
                        LambdaDispatcher visitor = new LambdaDispatcher(9, scope);
                        // The child is checked with a fresh visitor on the same target, and vb0.V
                        // only walks it when that check returns ContinueTraversal. The recursion
                        // depth follows the chain of u links.
                        if (visitor.h(child) == action) {
                            vb0.V(child, visitor);
                        }
                    }
                    // u and t are cleared whatever the child gave, so each link is visited once.
                    node.u = null;
                    node.t = null;
                }
                return action;
            }
            case 8: {
                l40 ignored = (l40) arg;
                // The argument is ignored; each call builds a new t2 from 6 and the target.
                return new t2(6, (ForwardingSource) target);
            }
            case 7: {
                // Only a non-null throwable cancels the signal.
                if ((Throwable) arg != null) {
                    ((CancellationSignal) target).cancel();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                jd color = (jd) arg;
                float lightness = color.b;
                // Lightness and alpha are clamped to 0..1, and the two components to -0.5..0.5.
                // For example, b = 1.2 and c = -0.7 become 1.0 and -0.5 before conversion from
                // qq.x to the target oq.
                if (lightness < 0.0F) {
                    lightness = 0.0F;
                }
                if (lightness > 1.0F) {
                    lightness = 1.0F;
                }
                float componentA = color.c;
                if (componentA < -0.5F) {
                    componentA = -0.5F;
                }
                if (componentA > 0.5F) {
                    componentA = 0.5F;
                }
                float componentB = color.d;
                if (componentB < -0.5F) {
                    componentB = -0.5F;
                }
                if (componentB > 0.5F) {
                    componentB = 0.5F;
                }
                float alpha = color.a;
                if (alpha < 0.0F) {
                    alpha = 0.0F;
                }
                if (alpha > 1.0F) {
                    alpha = 1.0F;
                }
                long converted = gq.a(sy2.g(lightness, componentA, componentB, alpha, qq.x), (oq) target);
                return new gq(converted);
            }
            case 5: {
                nu0 scope = (nu0) arg;
                ((ActivityLog) target).h(scope);
                // The target runs on the scope before scope.a() is called.
                scope.a();
                return Unit.INSTANCE;
            }
            case 4: {
                return jz.z((x72) arg, (Resources) target);
            }
            case 3: {
                x72 node = (x72) arg;
                return ((gp0) target).a(node.f);
            }
            case 2: {
                c01 scope = (c01) arg;
                j6 view = ((w5) target).u;
                // Nothing is written until l.g() reports at least one entry.
                if (view.getInsetsListener().l.g() > 0) {
                    cc1 rulers = sx2.a;
                    long size = scope.a().L();
                    vc1 insetValues = view.getInsetsListener().k;
                    // The size packs width in the high 32 bits and height in the low 32. For
                    // example, 0x0000043800000780 gives width 1080 and height 1920.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    for (qx2 inset : sx2.b) {
                        Object value = insetValues.g(inset);
                        // getClass() throws on null, so every inset in sx2.b must have an entry in
                        // insetValues.
                        value.getClass();
                        fy2 insetValue = (fy2) value;
                        sx2.a(scope, ((rx2) inset).c, insetValue.h, width, height);
                        // The c and d rulers are written for every inset; f and g only when the
                        // inset's b state is true.
                        if ((Boolean) insetValue.b.getValue()) {
                            sx2.a(scope, insetValue.f, insetValue.j, width, height);
                            sx2.a(scope, insetValue.g, insetValue.k, width, height);
                        }
                        sx2.a(scope, ((rx2) inset).d, insetValue.i, width, height);
                    }
                    oc1 rectStates = view.getInsetsListener().m;
                    if (rectStates.i()) {
                        nc2 rulerList = view.getInsetsListener().n;
                        Object[] items = rectStates.a;
                        int count = rectStates.b;
                        for (int index = 0; index < count; index++) {
                            rd2 rectState = (bd1) items[index];
                            // Pairs each rect state with the ruler entry at the same index, so n
                            // needs at least as many entries as m.
                            do0 rectRulers = (do0) rulerList.get(index);
                            Rect rect = (Rect) rectState.getValue();
                            scope.c(rectRulers.b(), rect.left);
                            scope.c(rectRulers.d(), rect.top);
                            scope.c(rectRulers.c(), rect.right);
                            scope.c(rectRulers.a(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                zd0 receiver = (zd0) arg;
                return receiver.T0(((hd0) target).a);
            }
            case 0: {
                o4 owner = (o4) arg;
                mu0 lines = (mu0) target;
                // An owner whose S() is Integer.MAX_VALUE contributes nothing.
                if (owner.S() != Integer.MAX_VALUE) {
                    if (owner.a().b) {
                        // If a().b is set, q() runs first, before the entries of a().f are read.
                        owner.q();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.a().f.entrySet()) {
                        lines.a((j4) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.o());
                    }
                    ef1 coordinator = owner.o().v;
                    coordinator.getClass();
                    // Walks the v chain from owner.o() upward, re-recording each coordinator's
                    // lines until it reaches lines.a.o(). A null link throws at getClass(), so the
                    // chain must reach that coordinator.
                    while (!coordinator.equals(lines.a.o())) {
                        for (j4 line : (Set<j4>) lines.b(coordinator).keySet()) {
                            lines.a(line, lines.c(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.v;
                        coordinator.getClass();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) arg;
                tg2 owner = (tg2) target;
                lm continuation = owner.h;
                if (continuation != null) {
                    continuation.k(error);
                }
                // h is cleared even when it was already null, so a continuation is resumed at most
                // once.
                owner.h = null;
                return Unit.INSTANCE;
            }
        }
    }
}
