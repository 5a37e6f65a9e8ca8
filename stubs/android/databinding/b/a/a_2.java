// Stand-in for the data-binding runtime's generated click listener (OnClickListener, shrunk to b.a.a_2).
package android.databinding.b.a;

import android.view.View;

public final class a_2 implements View.OnClickListener {

    private final a_3 listener;

    public a_2(a_3 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.a(view);
    }

    public interface a_3 {
        void a(View view);
    }
}
