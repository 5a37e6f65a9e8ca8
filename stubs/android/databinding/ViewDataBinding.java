// Stand-in for the data-binding runtime's ViewDataBinding (com.android.databinding:library, not served),
// under the shrunk member names that the generated bindings call.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {

    public static final a_2 b_3 = (binding, localFieldId) -> binding.new f(localFieldId);

    protected final f[] c_3;
    public final View d;
    private boolean pending;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        c_3 = new f[localFieldCount];
        d = root;
    }

    protected static Object[] a(DataBindingComponent bindingComponent, View root, int count, b includes, SparseIntArray viewsWithIds) {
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

    protected void b_(View root) {
        root.setTag(this);
    }

    public abstract boolean a(int variableId, Object variable);

    protected abstract boolean a(int localFieldId, int fieldId);

    protected abstract void c();

    public abstract void d();

    public abstract boolean e();

    protected void g() {
        if (!pending) {
            pending = true;
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    private void executePendingBindings() {
        pending = false;
        if (e()) {
            c();
        }
    }

    protected void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected static void a(ViewDataBinding binding) {
        binding.executePendingBindings();
    }

    protected void a(Observable observable, a_2 listenerFactory) {
        final f listener = listenerFactory.a(this, 0);
        listener.c = observable;
        observable.addOnPropertyChangedCallback(listener);
        c_3[0] = listener;
    }

    protected void f() {
        final f listener = c_3[0];
        if (listener != null) {
            listener.c.removeOnPropertyChangedCallback(listener);
            c_3[0] = null;
        }
    }

    public interface a_2 {
        f a(ViewDataBinding binding, int localFieldId);
    }

    public static class b {
    }

    public class f extends Observable.OnPropertyChangedCallback {
        private final int localFieldId;
        public Observable c;

        f(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            if (a(localFieldId, fieldId)) {
                g();
            }
        }
    }
}
