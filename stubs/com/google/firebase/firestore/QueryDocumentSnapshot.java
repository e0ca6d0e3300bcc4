// Stand-in for Firebase Firestore's QueryDocumentSnapshot (not served by any registry here): one document's fields.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.Collections;
import java.util.Map;

/**
 * Only getId and getData; no typed getters or toObject.
 */
public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = Collections.unmodifiableMap(data);
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public Map<String, Object> getData() {
        return data;
    }
}
