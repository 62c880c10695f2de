package com.example.common.data.award;

import base.award.config.AwardConfig;

/**
 * Draws the amount of the next award by the award rules.
 */
public final class AwardProvider {
    private static final AwardProvider INSTANCE = new AwardProvider();

    public static AwardProvider getInstance() {
        return INSTANCE;
    }

    public float nextAward() {
        return AwardConfig.Companion.getInstance().randomAward(false);
    }
}
