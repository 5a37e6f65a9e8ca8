// Stand-in for the data-binding runtime's view-stub proxy (com.android.databinding:library, not served).
package android.databinding;

import android.view.ViewStub;

public class ViewStubProxy {

    private final ViewStub viewStub;
    public ViewDataBinding binding;
    public ViewDataBinding containingBinding;

    /**
     * Never inflates the stub, unlike the real proxy.
     */
    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
    }
}
