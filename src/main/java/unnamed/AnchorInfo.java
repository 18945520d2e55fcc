/*
 * Holds one selection anchor as a value: a direction, an offset and a selectable id. Equality,
 * hashing and the text form all use these three fields.
 */
package unnamed;

public final class AnchorInfo {
    public final Direction direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(Direction direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // Combines the direction hash with the offset and then adds the hash of the id, so equal
        // anchors always give equal hashes.
        return Long.hashCode(this.selectableId) + CommonUtils.hashInt(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
