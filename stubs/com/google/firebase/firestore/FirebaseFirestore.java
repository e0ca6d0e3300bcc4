// Stand-in for Firebase's FirebaseFirestore (not served by any registry here; its server can't be reached).
// Collections are read from a JSON file instead of the server: an object whose keys are collection names,
// each an object of documents keyed by document id, e.g. {"Insights": {"doc1": {"orderId": 1, "title": "..."}}}.
// The file is, in this order: the path in the system property "firestore.data.file", the path in the
// environment variable FIRESTORE_DATA_FILE, "stubs/firestore-data.json" under the working directory, or the
// class-path resource "firestore-data.json". Whole numbers come back as Long, as Firestore gives them.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseFirestore {
    static final String DATA_PROPERTY = "firestore.data.file";
    static final String DATA_ENV = "FIRESTORE_DATA_FILE";
    static final String DEFAULT_PATH = "stubs/firestore-data.json";
    static final String RESOURCE = "firestore-data.json";

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        // Needs no FirebaseApp setup here, whereas the real getInstance() throws
        // IllegalStateException when the default FirebaseApp is not initialized.
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        // Any string is accepted and looked up as one top-level key, e.g. "a/b/c" is searched for
        // as that whole key, while Firestore checks that a collection path has an odd number of
        // segments and reads subcollections.
        return new CollectionReference(collectionPath);
    }

    /** The documents of one collection, by id in file order; empty when the file has no such collection. */
    static Map<String, Map<String, Object>> readCollection(String name) throws IOException, JSONException {
        // The file is read and parsed again on every get(), so edits to it show up on the next
        // query.
        JSONObject root = new JSONObject(readData());
        Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
        JSONObject collection = root.optJSONObject(name);
        if (collection == null) return documents;
        Iterator<String> ids = collection.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            documents.put(id, toMap(collection.getJSONObject(id)));
        }
        return documents;
    }

    private static String readData() throws IOException {
        String path = System.getProperty(DATA_PROPERTY);
        if (path == null || path.isEmpty()) path = System.getenv(DATA_ENV);
        if (path != null && !path.isEmpty()) {
            try (InputStream in = new FileInputStream(path)) {
                return readAll(in);
            }
        }
        File defaultFile = new File(DEFAULT_PATH);
        if (defaultFile.isFile()) {
            try (InputStream in = new FileInputStream(defaultFile)) {
                return readAll(in);
            }
        }
        ClassLoader loader = FirebaseFirestore.class.getClassLoader();
        InputStream in = loader == null ? null : loader.getResourceAsStream(RESOURCE);
        if (in == null) throw new IOException("No Firestore data file: set " + DATA_PROPERTY + " or " + DATA_ENV);
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toValue(array.get(i)));
            return list;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        return value;
    }
}
