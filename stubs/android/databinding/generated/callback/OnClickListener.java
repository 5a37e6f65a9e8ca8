// Stand-in for the click listener that data binding generates for a layout's click handlers.
package android.databinding.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    private final Listener listener;

    /**
     * No source id, unlike the generated class.
     */
    public OnClickListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }

    public interface Listener {
        void onClick(View view);
    }
}
