// Stand-in for the data-binding runtime's binding component (DataBindingComponent, shrunk to f).
package android.databinding;

public interface f {
}
