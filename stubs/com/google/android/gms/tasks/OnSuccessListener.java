// Stand-in for Google Play services' tasks OnSuccessListener, which Firestore's Task takes (not served by any registry here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
