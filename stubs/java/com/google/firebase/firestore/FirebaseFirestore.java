// Stand-in for com.google.firebase:firebase-firestore (not served here): a small document store
// that reads collections, documents and fields from a JSON file,
// {"collection": {"document": {"field": value}}}, named by the system property
// "firestore.documents". The file is read on every get(), so each run or test gives its own.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(name);
    }
}
