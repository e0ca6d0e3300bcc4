// Stand-in for Firebase Firestore's CollectionReference (not served by any registry here).
package com.google.firebase.firestore;

import java.util.Collections;

/**
 * No document() or add() here.
 */
public class CollectionReference extends Query {
    CollectionReference(String collectionPath) {
        super(collectionPath, Collections.emptyList());
    }
}
