/*
 * Base for controllers: gives the configured tenant, the logged-in user from the HTTP session, and
 * request parameters flattened into a map with the tenant added, plus an error logger named after
 * the subclass.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.util.WebUtils;

public abstract class SpringmvcController {

	/** HTTP会话中登录用户的键 */
	public static final String USER_SESSION = "userSession";

	protected final ErrorLog logger = new ErrorLog(getClass());

	/** 本站服务的租户 */
	@Value("${tenantCode}")
	private String tenantCode;

	protected abstract String getContext();

	/**
	 * Ignores the request and always returns the configured tenant.
	 */
	protected String getTenantCode(HttpServletRequest request) {
		return tenantCode;
	}

	/**
	 * Null when there is no session or no user stored in it; no session is created.
	 */
	protected UserSession getUserSession(HttpServletRequest request) {
		return (UserSession) WebUtils.getSessionAttribute(request, USER_SESSION);
	}

	/** 请求参数（多个值以逗号连接）加上租户 */
	protected Map<String, Object> assemMapParam(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<>();
		// Repeated parameters are joined, e.g. a=1&a=2 becomes a -> 1,2.
		request.getParameterMap().forEach((key, values) -> map.put(key, String.join(",", values)));
		// Put last, so a request parameter named tenantCode is overwritten.
		map.put("tenantCode", getTenantCode(request));
		return map;
	}

	/** 记下错误代码与信息 */
	protected static class ErrorLog {

		private final Log log;

		ErrorLog(Class<?> clazz) {
			log = LogFactory.getLog(clazz);
		}

		public void error(String code, Object message) {
			log.error(code + ": " + message);
		}
	}
}
