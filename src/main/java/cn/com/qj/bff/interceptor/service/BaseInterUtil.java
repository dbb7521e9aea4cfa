/*
 * Reads the channelCode request parameter, which is null when the request does not send it.
 */
package cn.com.qj.bff.interceptor.service;

import javax.servlet.http.HttpServletRequest;

public class BaseInterUtil {

	/** 请求来自的渠道 */
	public static String getChannelCode(HttpServletRequest request) {
		return request.getParameter("channelCode");
	}
}
