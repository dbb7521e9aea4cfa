// Stand-in for the laser framework's StringUtils (not served by any registry).
package com.yqbsoft.laser.service.tool.util;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}

	/** null, or blank once written as text */
	public static boolean isBlank(Object obj) {
		return obj == null || obj.toString().trim().isEmpty();
	}
}
