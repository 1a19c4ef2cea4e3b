/* Stand-in for com.google.android.gms.tasks.OnFailureListener (see Task.java). */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
