// Stand-in for Firebase Firestore's Query (not served by any registry here): ordering over the documents that
// FirebaseFirestore reads from its JSON data file.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    final String collectionPath;
    private final List<String> orderFields;

    Query(String collectionPath, List<String> orderFields) {
        this.collectionPath = collectionPath;
        this.orderFields = orderFields;
    }

    /** Orders ascending by the field; as in Firestore, documents lacking the field are left out. */
    @NonNull
    public Query orderBy(@NonNull String field) {
        List<String> fields = new ArrayList<>(orderFields);
        fields.add(field);
        return new Query(collectionPath, fields);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        try {
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> entry : FirebaseFirestore.readCollection(collectionPath).entrySet()) {
                boolean hasAll = true;
                for (String field : orderFields) hasAll &= entry.getValue().containsKey(field);
                if (hasAll) documents.add(new QueryDocumentSnapshot(entry.getKey(), entry.getValue()));
            }
            documents.sort(comparator());
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Firestore's order: by each order field (null, booleans, numbers, strings, then others), then by document id. */
    private Comparator<QueryDocumentSnapshot> comparator() {
        return (a, b) -> {
            for (String field : orderFields) {
                int c = compareValues(a.getData().get(field), b.getData().get(field));
                if (c != 0) return c;
            }
            return a.getId().compareTo(b.getId());
        };
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }

    private static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                // Java compares UTF-16 code units, while Firestore orders strings by their UTF-8
                // bytes, so characters beyond U+FFFF can sort differently here.
                return ((String) a).compareTo((String) b);
            // Lists, maps and any other values all tie here and fall back to the document id,
            // whereas Firestore orders them by type and contents.
            default:
                return 0;
        }
    }
}
