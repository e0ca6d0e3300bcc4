// Stand-in for Google Play services' tasks OnFailureListener, which Firestore's Task takes (not served by any registry here).
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
