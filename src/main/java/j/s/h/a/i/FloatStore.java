/*
 * Reads and writes one string in the default MMKV instance under the key compat:float:data. A
 * single store is created lazily on the first Companion.getInstance call and reused afterwards, so
 * every caller shares the same MMKV handle.
 */
package j.s.h.a.i;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * {@link FloatStore},悬浮窗数据存储.
 */
public final class FloatStore
{
    // MMKV
    public final MMKV mmkv;

    public final String loadData()
    {
        // Falls back to the empty string when the key is absent; the check that follows throws
        // rather than return null.
        String data = this.mmkv.decodeString("compat:float:data", "");
        Intrinsics.checkNotNullExpressionValue(data, "mmkv.decodeString(\"compat:float:data\", \"\")");
        return data;
    }

    public final void saveData(String value)
    {
        Intrinsics.checkNotNullParameter(value, "value");
        // Overwrites any earlier value under the same key.
        this.mmkv.encode("compat:float:data", value);
    }

    public FloatStore()
    {
        MMKV defaultMmkv = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(defaultMmkv, "MMKV.defaultMMKV()");
        mmkv = defaultMmkv;
    }

    public static final class Companion
    {
        public Companion()
        {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker)
        {
            this();
        }

        public final FloatStore getInstance()
        {
            return (FloatStore) FloatStore.lazyInstance.getValue();
        }
    }

    public static final class InstanceFactory extends Lambda<FloatStore> implements Function0<FloatStore>
    {
        public static final FloatStore.InstanceFactory INSTANCE = new FloatStore.InstanceFactory();

        public InstanceFactory()
        {
            super(0);
        }

        @Override
        public final FloatStore invoke()
        {
            return new FloatStore();
        }
    }

    /**
     * Runs InstanceFactory once, on the first getValue, and caches the store it returns for all
     * later calls.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(FloatStore.InstanceFactory.INSTANCE);
    public static final FloatStore.Companion companion = new FloatStore.Companion(null);
}
