// Stand-in for the data-binding runtime's binding component (com.android.databinding:library, not served).
package android.databinding;

public interface DataBindingComponent {
}
