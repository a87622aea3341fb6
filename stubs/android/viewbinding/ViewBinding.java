// Stand-in for the view-binding interface that the data-binding runtime implements; no registry
// serves com.android.databinding:viewbinding.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
