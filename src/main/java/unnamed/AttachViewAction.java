/*
 * Defines a one-argument function that ignores its argument. It adds the view to its own container
 * using the view's layout parameters, then binds the view to the stored scope, style, tag and
 * callback. It returns an AttachResult built from code 2 and the view.
 */
package unnamed;

public final class AttachViewAction extends FunctionBase implements ActivityLog {

    public final AttachTarget view;
    public final ClickAction scope;
    public final StyleRef style;
    public final String tag;
    public final Source callback;

    public AttachViewAction(AttachTarget view, ClickAction scope, StyleRef style, String tag, Source callback) {
        super(1);
        this.view = view;
        this.scope = scope;
        this.style = style;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        this.view.container.addView(this.view, this.view.layoutParams);
        this.view.bind(this.scope, this.style, this.tag, this.callback);
        return new AttachResult(2, this.view);
    }

}
