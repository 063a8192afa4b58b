package app.util;

public final class BufferSegment {
    /**
     * A unique byte array. This array must not be written once it has been shared.
     */
    public final byte[] data;

    /**
     * The next byte of application data byte to read in this segment.
     */
    public int pos;

    /**
     * The first byte of available data ready to be written to.
     */
    public int limit;

    /**
     * True if other segments or byte strings use the same byte array.
     */
    public boolean shared;

    /**
     * True if this segment owns the byte array and can append to it, extending
     * {@code limit}.
     */
    public boolean owner;

    /**
     * Next segment in a linked or circularly-linked list.
     */
    public BufferSegment next;

    /**
     * Previous segment in a circularly-linked list.
     */
    public BufferSegment prev;

    /**
     * A new segment owns a fresh 8192-byte array. The 8192 matches the capacity check in writeTo
     * and the per-segment accounting of the pool in AppHelper.
     */
    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    public final BufferSegment pop() {
        // A segment that is alone in its circular list points to itself, so removing it leaves the
        // list empty and null is returned.
        BufferSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * Appends {@code segment} after this segment in the circularly-linked list.
     * Returns the pushed segment.
     */
    public final BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    /**
     * Marks this segment as shared and returns a new segment that uses the same
     * byte array without owning it.
     */
    public final BufferSegment share() {
        shared = true;
        // The copy reads the same bytes but is not an owner, so writeTo refuses to append into it.
        // This segment is flagged shared so neither side compacts the array.
        return new BufferSegment(data, pos, limit, true, false);
    }

    /**
     * Moves {@code byteCount} bytes from this segment to {@code sink}, compacting
     * the sink's data first if it would not fit otherwise.
     */
    public final void writeTo(BufferSegment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalArgumentException();
        }
        // Compacts only when appending would run past the array end. Shifting the unread bytes to
        // index 0 reclaims the pos bytes already consumed. For example, pos 3000, limit 8000 and
        // byteCount 2000 give 10000 > 8192, but 10000 - 3000 = 7000 fits: 5000 bytes move to
        // 0..5000 and the append ends at 7000.
        if (sink.limit + byteCount > 8192) {
            // Other segments may read this array at their own offsets, so shifting its bytes is
            // not allowed.
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            if (sink.limit + byteCount - sink.pos > 8192) {
                throw new IllegalArgumentException();
            }
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
