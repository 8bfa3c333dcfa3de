/*
 * Stand-in for androidx.viewbinding.ViewBinding (the Android Gradle plugin's viewbinding
 * library, not served from Maven Central): the one interface the app's bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
