// Stand-in for the data-binding runtime's ObservableBoolean (com.android.databinding:library, not served); a type only.
package android.databinding;

public class ObservableBoolean extends BaseObservable {
}
