// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime): a layout's bound views.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Binds a layout variable; true when the layout has that variable. */
    public abstract boolean setVariable(int variableId, Object value);
}
