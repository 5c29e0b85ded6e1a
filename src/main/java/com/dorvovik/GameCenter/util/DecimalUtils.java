/*
 * Does arithmetic on decimal strings through BigDecimal and returns a double. Parsing the strings
 * directly avoids binary error in the inputs, so add2("0.1", "0.2") gives 0.3 rather than
 * 0.30000000000000004. Only the final conversion rounds to double. A malformed string throws
 * NumberFormatException.
 */
package com.dorvovik.GameCenter.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtils {

	public static double add2(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divide2(String v1, String v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The quotient is rounded HALF_UP to scale digits; for example, "2" divided by "3" at
        // scale 2 gives 0.67. A zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double subtract2(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    public static double multiply2(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }
	
}
