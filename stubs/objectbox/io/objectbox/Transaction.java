// Stands in for ObjectBox's native-backed Transaction on machines without its native library
// (in-memory, for runs and tests). The generated cursors only pass it on; a put here is applied
// at once under the store's lock, so there is nothing to commit.
package io.objectbox;

public class Transaction {
}
