/*
 * Keeps the float counter data in memory and hands out records from it by index. The data is
 * loaded through FloatData.Companion.load the first time getHolder runs, or built from three empty
 * lists when load yields null, and the same object is reused after that. Lookups search the day
 * list or the total list for a record with the given index and append a zeroed one when none
 * exists, changing only the in-memory lists; saveHolder writes the whole object back through
 * FloatData.Companion.save. One shared instance comes from Companion.getInstance.
 */
package j.s.h.a.j;

import j.s.h.a.h.FloatData;
import j.s.h.a.h.FloatEntity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 数据容器
 */
public final class FloatDataHolder
{
    // 持有者
    public final Lazy holderLazy;

    /**
     * Calls load every time it is invoked; only the lazy holder makes sure this runs at most once
     * per FloatDataHolder.
     */
    public final FloatData getOrCreateHolder()
    {
        FloatData holder = FloatData.Companion.load();
        if (holder == null)
        {
            holder = new FloatData(new ArrayList(), new ArrayList(), new ArrayList());
        }

        return holder;
    }

    public final FloatEntity findOrCreateEntity(int index, int type)
    {
        FloatEntity entity;
        // Type 1 selects the day list; type 2 and any other value, such as 0 or 3, go to the total
        // list.
        switch(type)
        {
            case 1:
                entity = this.findOrCreateDayEntity(index);
                break;
            case 2:
                entity = this.findOrCreateTotalEntity(index);
                break;
            default:
                entity = this.findOrCreateTotalEntity(index);
        }

        return entity;
    }

    public final FloatEntity findOrCreateDayEntity(int index)
    {
        // Linear scan that stops at the first record whose index matches, so if indexes are
        // duplicated the earliest record wins.
        Iterator iterator = this.getHolder().getDayList().iterator();

        Object found;
        do
        {
            if (!iterator.hasNext())
            {
                found = null;
                break;
            }

            Object element = iterator.next();
            FloatEntity entity = (FloatEntity) element;
            if (entity.getIndex() == index)
            {
                found = element;
                break;
            }
        }
        while (true);

        FloatEntity result = (FloatEntity) found;
        if (result == null)
        {
            // Mask 28 zeroes time, dayCount and totalCount. The new record is added to the list,
            // so the next call with this index returns it instead of creating another.
            result = new FloatEntity(index, 1, 0L, 0, 0, 28, null);
            this.getHolder().getDayList().add(result);
        }

        return result;
    }

    public final FloatEntity findOrCreateTotalEntity(int index)
    {
        Iterator iterator = this.getHolder().getTotalList().iterator();

        Object found;
        do
        {
            if (!iterator.hasNext())
            {
                found = null;
                break;
            }

            Object element = iterator.next();
            FloatEntity entity = (FloatEntity) element;
            if (entity.getIndex() == index)
            {
                found = element;
                break;
            }
        }
        while (true);

        FloatEntity result = (FloatEntity) found;
        if (result == null)
        {
            // Same as the day case but with type 2 and the total list; nothing is persisted until
            // saveHolder is called.
            result = new FloatEntity(index, 2, 0L, 0, 0, 28, null);
            this.getHolder().getTotalList().add(result);
        }

        return result;
    }

    public final void saveHolder()
    {
        // Forces the lazy holder, so calling this before any lookup loads the stored data and
        // saves it back unchanged.
        FloatData.Companion.save(this.getHolder());
    }

    public final FloatData getHolder()
    {
        return (FloatData) this.holderLazy.getValue();
    }

    public FloatDataHolder()
    {
        final class HolderInitializer extends Lambda<FloatData> implements Function0<FloatData>
        {
            public HolderInitializer()
            {
                super(0);
            }

            @Override
            public final FloatData invoke()
            {
                return getOrCreateHolder();
            }
        }
        this.holderLazy = LazyKt.lazy(new HolderInitializer());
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

        public final FloatDataHolder resolveInstance()
        {
            return (FloatDataHolder) FloatDataHolder.lazyInstance.getValue();
        }

        public final FloatDataHolder getInstance()
        {
            return this.resolveInstance();
        }
    }

    public static final class InstanceFactory extends Lambda<FloatDataHolder> implements Function0<FloatDataHolder>
    {
        public static final FloatDataHolder.InstanceFactory INSTANCE = new FloatDataHolder.InstanceFactory();

        public InstanceFactory()
        {
            super(0);
        }

        @Override
        public final FloatDataHolder invoke()
        {
            return new FloatDataHolder();
        }
    }

    public static final Lazy lazyInstance = LazyKt.lazy(FloatDataHolder.InstanceFactory.INSTANCE);
    public static final FloatDataHolder.Companion companion = new FloatDataHolder.Companion(null);
}
