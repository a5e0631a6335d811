// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves: only what the
// app's binding classes use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
