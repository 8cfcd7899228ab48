// Stand-in for Play Core's OnFailureListener; not the library.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
