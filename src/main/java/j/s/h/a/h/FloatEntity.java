/*
 * Holds one counter record: an index and a type that are fixed at construction, plus a mutable
 * time, a per-day count and a total count. Equality, hashing and the text form all use these five
 * fields, so two records are equal only when every field matches.
 */
package j.s.h.a.h;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 实体类。
 */
public final class FloatEntity {
    // 标识符
    public final int index;
    // 类型
    public final int type;
    // 时间戳
    public long time;
    // 当天计数
    public int dayCount;
    // 总计数
    public int totalCount;

    public final int getIndex() {
        return this.index;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long value) {
        this.time = value;
    }

    public FloatEntity(int index, int type, long time, int dayCount, int totalCount) {
        this.index = index;
        this.type = type;
        this.time = time;
        this.dayCount = dayCount;
        this.totalCount = totalCount;
    }

    /**
     * Bits of mask replace trailing arguments with zero: 4 clears time, 8 clears dayCount and 16
     * clears totalCount. For example, mask 28 (4+8+16) yields a record with time 0 and both counts
     * 0, whatever values were passed.
     */
    public FloatEntity(int index, int type, long time, int dayCount, int totalCount, int mask, DefaultConstructorMarker constructorMarker) {
        this(index, type, (mask & 4) != 0 ? 0L : time, (mask & 8) != 0 ? 0 : dayCount, (mask & 16) != 0 ? 0 : totalCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FloatEntity)) {
                FloatEntity other = (FloatEntity) obj;
                return (this.index == other.index) && (this.type == other.type) &&
                        (this.time == other.time) && (this.dayCount == other.dayCount) &&
                        (this.totalCount == other.totalCount);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with factor 31; index 1, type 2 and everything else zero gives
        // 33 * 31^3 = 983103.
        return ((((this.index * 31 + this.type) * 31 + Long.hashCode(this.time)) * 31 +
                this.dayCount) * 31 + this.totalCount);
    }

    @Override
    public String toString() {
        return "FloatEntity(index=" + this.index + ", type=" + this.type + ", time=" +
                this.time + ", dayCount=" + this.dayCount + ", totalCount=" + this.totalCount + ")";
    }
}
