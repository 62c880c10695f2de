/*
 * Robolectric tests of how FloatDataHolder stores entities. An entity that one holder saves with
 * saveHolder must be found by a new holder, which must read it from the store. An entity of type 2
 * goes to the total list, not the day list. FloatData.load gives null both when nothing is stored
 * and when the stored text is not JSON.
 */
package j.s.h.a.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import j.s.h.a.h.FloatData;
import j.s.h.a.h.FloatEntity;
import j.s.h.a.i.FloatStore;

@RunWith(RobolectricTestRunner.class)
public class FloatDataHolderTest {

    @Test
    public void savedEntityIsReadBackByANewHolder() {
        FloatDataHolder holder = new FloatDataHolder();
        // The second argument becomes the entity's type, as the check after the reload shows.
        FloatEntity entity = holder.findOrCreateEntity(2, 1);
        entity.setTime(1234L);
        holder.saveHolder();

        FloatEntity again = new FloatDataHolder().findOrCreateEntity(2, 1);
        assertEquals(1234L, again.getTime());
        assertEquals(1, again.type);
    }

    @Test
    public void typeTwoEntriesBelongToTheTotalList() {
        FloatDataHolder holder = new FloatDataHolder();
        FloatEntity entity = holder.findOrCreateEntity(3, 2);

        assertEquals(2, entity.type);
        assertSame(entity, holder.getHolder().getTotalList().get(0));
        assertTrue(holder.getHolder().getDayList().isEmpty());
    }

    @Test
    public void nothingOrUnreadableStoredLoadsAsNull() {
        assertNull(FloatData.Companion.load());
        // Puts text that is not JSON straight into the store, past any holder.
        FloatStore.companion.getInstance().saveData("not json");
        assertNull(FloatData.Companion.load());
    }
}
