// Stand-in for Play Core's OnSuccessListener; not the library.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
