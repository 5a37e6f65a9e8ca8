// Stand-in for the data-binding runtime's view-stub proxy (ViewStubProxy, shrunk to m).
package android.databinding;

import android.view.ViewStub;

public class m {

    private final ViewStub viewStub;
    public ViewDataBinding b;
    public ViewDataBinding e;

    public m(ViewStub viewStub) {
        this.viewStub = viewStub;
    }
}
