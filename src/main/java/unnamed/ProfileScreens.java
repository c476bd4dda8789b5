/*
 * Emits a profile screen backed by a ScreenHost that is kept across passes. showProfileScreen
 * builds a change bitmask for its four parameters and skips the body when nothing changed.
 * Otherwise it reads view, density, tag, source and the secure flag from local providers and
 * remembers one host. It then binds attach, update, position, dispatch and layout callbacks to
 * that host before emitting a layout node. isSecureWindow separately tests the root window's
 * params for the secure flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class ProfileScreens {
    /**
     * Provider consumed in showProfileScreen for the String tag that goes to ScreenHost and to the
     * attach and update actions.
     */
    public static final ResultFactory2 stringProvider = new ResultFactory2(0, KeyHolder.STRING_DEFAULT);
    /**
     * Provider consumed in showProfileScreen for the Boolean passed to ScreenHost as its secure
     * argument.
     */
    public static final ResultFactory2 booleanProvider = new ResultFactory2(0, KeyHolder.BOOLEAN_DEFAULT);

    /**
     * changedFlags carries one bit group per parameter (modifier under mask 6, onClick 48, label
     * 384, content 3072), and defaultFlags bit 2 marks onClick as omitted. Any group the caller
     * left zero is filled by asking the composer: the lower value means unchanged, the higher
     * means changed. For modifier that is 2 or 4.
     */
    public static final void showProfileScreen(PositionProvider modifier, ClickAction onClick, ScreenOptions label, ComputedValue content, Composer composer, int changedFlags, int defaultFlags) {
        // Paired with endRestartGroup at the bottom, which runs on both the skip and the execute
        // path.
        composer.startRestartGroup(-1772091631);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        int onClickDefault = defaultFlags & 2;
        ClickAction dismissAction;
        if (onClickDefault != 0) {
            // A defaulted onClick is marked 48, so it is never checked for change, and the action
            // is replaced by null once the body runs.
            dirty |= 48;
            dismissAction = onClick;
        } else if ((changedFlags & 48) == 0) {
            dismissAction = onClick;
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        } else {
            dismissAction = onClick;
        }

        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }

        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }

        // If all four parameters come out unchanged, dirty is 2|16|128|1024 = 1170 with bit 0
        // clear, so dirty & 1171 equals 1170 and the second argument is false. Any changed group
        // or bit 0 makes it true.
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            if (onClickDefault != 0) {
                dismissAction = null;
            }

            View view = (View) composer.consume(ViewLocals.VIEW);
            Density density = (Density) composer.consume(LocalProviders.DENSITY);
            String tag = (String) composer.consume(stringProvider);
            Source source = (Source) composer.consume(LocalProviders.APP_SOURCE);
            DelegatingScope scope = ComposeInternals.rememberPresenterState(composer);
            ValueSetter contentSetter = MapUtil.createSetter(content, composer);
            Object[] keys = new Object[0];
            // The UUID factory is cached in this slot, so the same instance is passed to
            // rememberWithKeys on every pass.
            Object idFactory = composer.rememberedValue();
            DispatchHelper empty = NullSentinel.EMPTY;
            if (idFactory == empty) {
                idFactory = KeyHolder.UUID_FACTORY;
                composer.updateRememberedValue(idFactory);
            }

            UUID id = (UUID) VpnControlHelpers.rememberWithKeys(keys, (ClickAction) idFactory, composer, 48);
            boolean secure = (Boolean) composer.consume(booleanProvider);
            Object hostValue = composer.rememberedValue();
            // The host is built only when its slot is empty. Later passes reuse it, so new view,
            // density, modifier or secure values do not reach it here. onClick, label, tag and
            // source are re-sent through the keyed actions below.
            if (hostValue == empty) {
                ScreenHost newHost = new ScreenHost(dismissAction, label, tag, view, density, modifier, id, secure);
                ContentLambda hostContent = new ContentLambda(newHost, contentSetter, 1);
                newHost.setContent(scope, new ComputedValue(hostContent, true, -297523940));
                composer.updateRememberedValue(newHost);
                hostValue = newHost;
            }

            ScreenHost host = (ScreenHost) hostValue;
            boolean hostChanged = composer.changedInstance(host);
            int onClickBits = dirty & 112;
            int labelBits = dirty & 896;
            // The attach action is rebuilt when the host, onClick (32 = changed), label (256), tag
            // or source ordinal differs. The non-short-circuit | runs every composer check on each
            // pass, so the sequence of checks stays the same from pass to pass.
            boolean attachChanged = hostChanged | onClickBits == 32 | labelBits == 256 | composer.changed(tag) | composer.changedInt(source.ordinal());
            Object attachValue = composer.rememberedValue();
            if (attachChanged || attachValue == empty) {
                AttachViewAction attachAction = new AttachViewAction(host, dismissAction, label, tag, source);
                composer.updateRememberedValue(attachAction);
                attachValue = attachAction;
            }

            ContainerNode.bindNode(host, (ActivityLog) attachValue, composer);
            boolean updateChanged = composer.changedInstance(host) | onClickBits == 32 | labelBits == 256 | composer.changed(tag) | composer.changedInt(source.ordinal());
            Object updateValue = composer.rememberedValue();
            if (updateChanged || updateValue == empty) {
                LayoutCallbackInvoker updateAction = new LayoutCallbackInvoker(host, dismissAction, label, tag, source);
                composer.updateRememberedValue(updateAction);
                updateValue = updateAction;
            }

            ContainerNode.bindCallback((ClickAction) updateValue, composer);
            // (dirty & 14) == 4 holds only when modifier was recorded as changed.
            boolean positionChanged = composer.changedInstance(host) | (dirty & 14) == 4;
            Object positionValue = composer.rememberedValue();
            if (positionChanged || positionValue == empty) {
                positionValue = new MultiCaseFunction(2, host, modifier);
                composer.updateRememberedValue(positionValue);
            }

            ContainerNode.bindNode(modifier, (ActivityLog) positionValue, composer);
            boolean dispatchChanged = composer.changedInstance(host);
            Object dispatchValue = composer.rememberedValue();
            if (dispatchChanged || dispatchValue == empty) {
                dispatchValue = new Callback(host, null, 4);
                composer.updateRememberedValue(dispatchValue);
            }

            ContainerNode.bindDispatcher((BinaryOperator) dispatchValue, composer, host);
            boolean layoutChanged = composer.changedInstance(host);
            Object layoutValue = composer.rememberedValue();
            if (layoutChanged || layoutValue == empty) {
                layoutValue = new MainThreadLambda(host, 0);
                composer.updateRememberedValue(layoutValue);
            }

            ActivityLog layoutCallback = (ActivityLog) layoutValue;
            Composer2 modifierChain = ImageUtils.withCallback(ContentScale.FILL, layoutCallback);
            boolean policyChanged = composer.changedInstance(host) | composer.changedInt(source.ordinal());
            Object policyValue = composer.rememberedValue();
            // The layout policy depends only on the host and the source ordinal.
            if (policyChanged || policyValue == empty) {
                policyValue = new ParamsProvider(host, source);
                composer.updateRememberedValue(policyValue);
            }

            LayoutPolicy policy = (LayoutPolicy) policyValue;
            // The node receives the policy, the current locals, this compound key hash and the
            // resolved modifier chain.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocalScope();
            Composer2 resolved = AddressUtils.resolve(composer, modifierChain);
            NodeCompanion.INSTANCE.getClass();
            NodeFactory factory = ComposerKeys.NODE_FACTORY;
            composer.startReplaceableGroup();
            // The existing node is reused on later passes, and one is created from NODE_FACTORY
            // only while inserting. The set calls that follow then write into that node before
            // endNode.
            if (!composer.inserting) {
                composer.useNode();
            } else {
                composer.createNode(factory);
            }

            ComposeNodeHelper.set(ComposerKeys.SET_POLICY, composer, policy);
            ComposeNodeHelper.set(ComposerKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeHelper.set(ComposerKeys.SET_KEY_HASH, composer, keyHashValue);
            ComposeNodeHelper.update(composer, ComposerKeys.UPDATE_NODE);
            ComposeNodeHelper.set(ComposerKeys.SET_MODIFIER, composer, resolved);
            composer.endNode(true);
        }

        Recomposer restartScope = composer.endRestartGroup();
        // The restart block stores the original arguments and flags so the call can be repeated.
        // Its onClick is dismissAction, which is null only if onClick was defaulted and the body
        // executed.
        if (restartScope != null) {
            restartScope.updateBlock = new ContentWrapper(modifier, dismissAction, label, content, changedFlags, defaultFlags);
        }

    }

    public static final boolean isSecureWindow(View view) {
        // Returns false when the root's params are not WindowManager.LayoutParams, including when
        // they are null, because instanceof fails on null.
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params = null;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) layoutParams;
        }

        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        if (params != null && (params.flags & 8192) != 0) {
            return true;
        }

        return false;
    }
}
