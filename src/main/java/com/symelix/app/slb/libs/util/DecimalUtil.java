/*
 * Null-tolerant BigDecimal arithmetic: every method treats a null operand as zero. The rounding
 * helpers truncate toward zero, while multiplyScaled and divideScaled round half up to the
 * requested scale. Operands are rebuilt from their string form before each operation, which keeps
 * both value and scale unchanged.
 */
package com.symelix.app.slb.libs.util;

import java.math.BigDecimal;

public class DecimalUtil {
	
	/**
	 * 精度两位小数(直接舍去)
	 */
	public static BigDecimal round2(BigDecimal num) {
		if( num == null ) return new BigDecimal("0");
		// ROUND_DOWN drops extra digits toward zero, so 1.239 becomes 1.23 and -1.239 becomes
		// -1.23; a null input yields a zero of scale 0, not 0.00.
		return num.setScale(2, BigDecimal.ROUND_DOWN);
	}

	/**
	 * 精度位数(直接舍去)
	 */
	public static BigDecimal round(BigDecimal num, int scale) {
		if( num == null ) return new BigDecimal("0");
		// A negative scale truncates left of the point, e.g. scale -1 turns 127 into 1.2E+2.
		return num.setScale(scale, BigDecimal.ROUND_DOWN);
	}
	
	/**
	 * @Title: add2
	 * @Description: 加法运算
	 * @return BigDecimal
	 */
	public static BigDecimal add2(BigDecimal value1, BigDecimal value2) {
		if (value1 == null) {
			value1 = BigDecimal.valueOf(0);
		}
		if (value2 == null) {
			value2 = BigDecimal.valueOf(0);
		}
		BigDecimal b1 = new BigDecimal(value1.toString());
		BigDecimal b2 = new BigDecimal(value2.toString());
		// The sum keeps the larger scale of the two, e.g. 1.5 + 2.25 gives 3.75.
		return b1.add(b2);
	}
	
	/**
	 * @Title: subtract2
	 * @Description: 减法运算
	 */
	public static BigDecimal subtract2(BigDecimal value1, BigDecimal value2) {
		if (value1 == null) {
			value1 = new BigDecimal(0);
		}
		if (value2 == null) {
			value2 = new BigDecimal(0);
		}
		BigDecimal b1 = new BigDecimal(value1.toString());
		BigDecimal b2 = new BigDecimal(value2.toString());
		return b1.subtract(b2);
	}
	
	/**
	 * @Title: multiplyScaled
	 * @Description: 乘法运算(四舍五入到指定精度)
	 */
	public static BigDecimal multiplyScaled(BigDecimal value1, BigDecimal value2, int scale) {
		if (value1 == null) 
			value1 = new BigDecimal(0);
		
		if (value2 == null) 
			value2 = new BigDecimal(0);
		
		// A negative scale is refused before any arithmetic is done.
		if (scale <0 )
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
			
		BigDecimal b1 = new BigDecimal(value1.toString());
		BigDecimal b2 = new BigDecimal(value2.toString());
		// The full product is formed first and then rounded once with HALF_UP, e.g. 1.005 × 1 at
		// scale 2 gives 1.01.
		return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * @Title: multiply2
	 * @Description: 乘法运算
	 */
	public static BigDecimal multiply2(BigDecimal value1, BigDecimal value2) {
		if (value1 == null) {
			value1 = new BigDecimal(0);
		}
		if (value2 == null) {
			value2 = new BigDecimal(0);
		}
		BigDecimal b1 = new BigDecimal(value1.toString());
		BigDecimal b2 = new BigDecimal(value2.toString());
		return b1.multiply(b2);
	}
	
	/**
	 * @Title: divide2
	 * @Description: 除法运算(保留18位小数)
	 */
	public static BigDecimal divide2(BigDecimal value1, BigDecimal value2) {
		// Fixed at 18 places, so 1 / 3 gives 0.333333333333333333.
		return divideScaled(value1, value2, 18);
	}
	
	/**
	 * @Title: divideScaled
	 * @Description: 除法运算(四舍五入到指定精度)
	 */
	public static BigDecimal divideScaled(BigDecimal value1, BigDecimal value2, int scale) {
		if (value1 == null) {
			value1 = new BigDecimal(0);
		}
		if (value2 == null) {
			value2 = new BigDecimal(0);
		}
		
		if (scale < 0) 
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		
		BigDecimal b1 = new BigDecimal(value1.toString());
		BigDecimal b2 = new BigDecimal(value2.toString());
		// A null divisor has already become zero, so both a null and a zero divisor make divide
		// throw ArithmeticException; 2 / 3 at scale 2 gives 0.67.
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP);
	}
}
