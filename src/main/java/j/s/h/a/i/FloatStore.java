package j.s.h.a.i;

import com.tencent.mmkv.MMKV;

import o.a0.c.a_2;
import o.a0.d.l_2;
import o.a0.d.m_2;
import o.e_2;
import o.g_2;

/**
 * {@link FloatStore},悬浮窗数据存储.
 */
public final class FloatStore
{
    // MMKV
    public final MMKV mmkv;

    public final String loadData()
    {
        // A missing key decodes to the empty default, never null.
        String data = this.mmkv.decodeString("compat:float:data", "");
        l_2.d(data, "mmkv.decodeString(\"compat:float:data\", \"\")");
        return data;
    }

    /**
     * Replaces the whole stored value under the key that loadData reads. Both methods must use the
     * same key.
     */
    public final void saveData(String value)
    {
        l_2.e(value, "value");
        this.mmkv.encode("compat:float:data", value);
    }

    public FloatStore()
    {
        // MMKV.initialize must have run before this, or defaultMMKV fails.
        MMKV defaultMmkv = MMKV.defaultMMKV();
        l_2.d(defaultMmkv, "MMKV.defaultMMKV()");
        mmkv = defaultMmkv;
    }

    public static final class Companion
    {
        public Companion()
        {
        }

        public Companion(o.a0.d.g_2 constructorMarker)
        {
            this();
        }

        /**
         * Returns the value held by lazyInstance, whose factory builds a new FloatStore.
         */
        public final FloatStore getInstance()
        {
            e_2 instanceLazy = FloatStore.lazyInstance;
            FloatStore.Companion companion = FloatStore.companion;
            return (FloatStore) instanceLazy.getValue();
        }
    }

    public static final class InstanceFactory extends m_2<FloatStore> implements a_2<FloatStore>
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

    public static final e_2 lazyInstance = g_2.b(FloatStore.InstanceFactory.INSTANCE);
    public static final FloatStore.Companion companion = new FloatStore.Companion((o.a0.d.g_2) null);
}
