// Stand-in for the ViewBinding runtime's interface (support flavour), implemented by the generated
// bindings; not the library.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
