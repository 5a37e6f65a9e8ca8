// Stand-in for the data-binding runtime's ViewDataBinding (com.android.databinding:library, not served),
// with just the members that the generated bindings call.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {

    public static final ListenerFactory CREATE_PROPERTY_LISTENER = (binding, localFieldId) -> binding.new PropertyListener(localFieldId);

    protected final PropertyListener[] localFieldObservers;
    public final View root;
    private boolean pending;

    /**
     * The bindingComponent argument is ignored here; the library's ViewDataBinding stores it for
     * binding adapters.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        localFieldObservers = new PropertyListener[localFieldCount];
        this.root = root;
    }

    /**
     * The includes argument is ignored, so no included-layout bindings are created; the library
     * creates one for each included layout.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        final Object[] bindings = new Object[count];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        final Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring(8));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index > 0) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected void setRootTag(View root) {
        root.setTag(this);
    }

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, int fieldId);

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected void requestRebind() {
        if (!pending) {
            pending = true;
            // This stub always posts to a main-looper Handler, while the library schedules rebinds
            // with a Choreographer frame callback from API 16.
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    private void executePendingBindings() {
        pending = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding binding) {
        binding.executePendingBindings();
    }

    protected void registerTo(Observable observable, ListenerFactory listenerFactory) {
        final PropertyListener listener = listenerFactory.create(this, 0);
        listener.target = observable;
        observable.addOnPropertyChangedCallback(listener);
        localFieldObservers[0] = listener;
    }

    protected void unregisterFrom() {
        final PropertyListener listener = localFieldObservers[0];
        if (listener != null) {
            listener.target.removeOnPropertyChangedCallback(listener);
            localFieldObservers[0] = null;
        }
    }

    public interface ListenerFactory {
        PropertyListener create(ViewDataBinding binding, int localFieldId);
    }

    public static class IncludedLayouts {
    }

    public class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final int localFieldId;
        public Observable target;

        PropertyListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            if (onFieldChange(localFieldId, fieldId)) {
                requestRebind();
            }
        }
    }
}
