/*
 * Checks the red packet award draw, the numeric ordering of amounts and the stored balance.
 */
package app.redpacket.award;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import base.award.config.AwardConfig;

@RunWith(RobolectricTestRunner.class)
public class RedPacketAwardsTest {

    @Test
    public void drawsThreeAmountsLargestFirst() {
        List<String> awards = RedPacketAwards.INSTANCE.generateAwards();

        assertEquals(3, awards.size());
        for (String award : awards) {
            // Each amount must be digits, a dot and exactly two decimals, such as "12.34". The
            // next checks demand non-increasing order, and firstAward must give entry 0 of the
            // latest draw.
            assertTrue(award, award.matches("\\d+\\.\\d{2}"));
        }
        assertTrue(Float.parseFloat(awards.get(0)) >= Float.parseFloat(awards.get(1)));
        assertTrue(Float.parseFloat(awards.get(1)) >= Float.parseFloat(awards.get(2)));
        assertEquals(awards.get(0), RedPacketAwards.INSTANCE.firstAward());
    }

    @Test
    public void comparatorRanksByValueNotText() {
        List<String> list = new java.util.ArrayList<>(List.of("9.00", "10.00", "0.80"));
        // Orders by parsed value, largest first: by text, "9.00" would sort above "10.00", so this
        // result proves the comparison is numeric.
        list.sort(new RedPacketAwards.AwardComparator<>());
        assertEquals(List.of("10.00", "9.00", "0.80"), list);
    }

    @Test
    public void awardsAddUpInTheStoredBalance() {
        AwardConfig config = AwardConfig.Companion.getInstance();
        // Adding 1.2 and then 0.35 must show "1.55元", and formatMoney pads 1.2 to "1.20"; the
        // assertion expects the balance to start at zero.
        config.addAward(1.2f);
        config.addAward(0.35f);

        assertEquals("1.55元", config.getBalanceText());
        assertEquals("1.20", config.formatMoney(1.2f));
    }
}
