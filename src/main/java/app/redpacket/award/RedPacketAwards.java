/*
 * Draws three red-packet amounts, formats them as strings, sorts them largest first and keeps the
 * sorted list in the static awardList, so firstAward can later return the largest amount of the
 * most recent draw.
 */
package app.redpacket.award;

import base.award.config.AwardConfig;
import base.format.NumberUtils;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * 红包奖励对象.
 */
public final class RedPacketAwards {

    public static final RedPacketAwards INSTANCE = new RedPacketAwards();

    public static ArrayList<String> awardList = new ArrayList<>(3);

    /**
     * 生成红包金额
     *
     * @return 含有3次红包金额的集合
     */
    public final ArrayList<String> generateAwards() {
        ArrayList<String> list = new ArrayList<String>(3);

        // awardList still points at the list returned by the previous call, so clearing it also
        // empties that list for any caller still holding it.
        if (!awardList.isEmpty()) {
            awardList.clear();
        }

        AwardConfig.Companion source = AwardConfig.Companion;
        list.add(NumberUtils.format(AwardConfig.randomAward$default(source.getInstance(), false, 1, null), 2));
        list.add(NumberUtils.format(AwardConfig.randomAward$default(source.getInstance(), false, 1, null), 2));
        list.add(NumberUtils.format(AwardConfig.randomAward$default(source.getInstance(), false, 1, null), 2));

        // 按金额从大到小排序
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new AwardComparator<>());
        }
        awardList = list;
        return list;
    }

    public final String firstAward() {
        // Needs generateAwards to have run first; on an empty awardList, get(0) throws
        // IndexOutOfBoundsException.
        return awardList.get(0);
    }

    public static final class AwardComparator<T> implements Comparator<T> {

        @Override
        public final int compare(T left, T right) {
            // The arguments are swapped, so larger amounts sort first: "0.50", "1.20", "0.80"
            // becomes "1.20", "0.80", "0.50".
            return ComparisonsKt.compareValues(Float.parseFloat((String) right), Float.parseFloat((String) left));
        }
    }
}
