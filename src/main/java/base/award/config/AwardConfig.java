/*
 * Draws random award amounts and keeps a running balance in the default MMKV store under one key.
 * The one instance comes from Companion.getInstance(), and amounts are shown through NumberUtils
 * at two decimals.
 */
package base.award.config;

import com.tencent.mmkv.MMKV;

import java.util.Random;

import base.format.NumberUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 红包奖励规则与账户余额. The balance is kept in the app's storage (MMKV).
 */
public final class AwardConfig {
    public static final AwardConfig.Companion Companion = new AwardConfig.Companion(null);
    private static final String KEY_BALANCE = "award:balance";
    private static final float MIN_AWARD = 0.3f;
    private static final float MAX_AWARD = 5.0f;
    private static AwardConfig instance;

    private final Random random = new Random();

    /**
     * A random award between MIN_AWARD and MAX_AWARD; with large, from the upper half of that range.
     */
    public final float randomAward(boolean large) {
        // With large, min is (0.3 + 5.0) / 2 = 2.65, so the result lies in [2.65, 5.0); without
        // it, in [0.3, 5.0), since nextFloat is below 1.
        float min = large ? (MIN_AWARD + MAX_AWARD) / 2 : MIN_AWARD;
        return min + random.nextFloat() * (MAX_AWARD - min);
    }

    /**
     * When bit 1 of mask is set, large was left out and becomes false before the draw.
     */
    public static float randomAward$default(AwardConfig config, boolean large, int mask, Object marker) {
        if ((mask & 1) != 0) {
            large = false;
        }
        return config.randomAward(large);
    }

    /**
     * Two decimals, rounded half up: 5.0f gives "5.00".
     */
    public final String formatMoney(float money) {
        return NumberUtils.format(money, 2);
    }

    public final float getBalance() {
        // Reads 0 when no balance has been stored yet.
        return MMKV.defaultMMKV().decodeFloat(KEY_BALANCE, 0f);
    }

    public final String getBalanceText() {
        return formatMoney(getBalance()) + "元";
    }

    public final void addAward(float money) {
        // Reads the stored balance and writes back the sum: 2.0 plus an award of 1.5 stores 3.5.
        MMKV.defaultMMKV().encode(KEY_BALANCE, getBalance() + money);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Synchronized, so concurrent first calls still create only one instance.
         */
        public final synchronized AwardConfig getInstance() {
            if (instance == null) {
                instance = new AwardConfig();
            }
            return instance;
        }
    }
}
