package base.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * The value with exactly {@code scale} decimals, rounded half up: format(1.2, 2) is "1.20".
     */
    public static String format(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
