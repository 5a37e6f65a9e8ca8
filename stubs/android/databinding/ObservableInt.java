// Stand-in for the data-binding runtime's ObservableInt (com.android.databinding:library, not served); a type only.
package android.databinding;

public class ObservableInt extends BaseObservable {
}
