// Stand-in for the data-binding runtime's text adapter (TextViewBindingAdapter, shrunk to a.a_2).
package android.databinding.a;

import android.text.TextUtils;
import android.widget.TextView;

public class a_2 {

    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
