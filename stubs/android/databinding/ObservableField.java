// Stand-in for the data-binding runtime's ObservableField (com.android.databinding:library, not served).
package android.databinding;

public class ObservableField<T> extends BaseObservable {

    /**
     * Fixed at construction; the real ObservableField also has set, which notifies.
     */
    private final T value;

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
