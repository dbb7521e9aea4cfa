/*
 * Immutable login user, a code and a name, made Serializable so the HTTP session holding it can be
 * serialized.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/** 登录用户，保存在HTTP会话中 */
public class UserSession implements Serializable {

	private static final long serialVersionUID = 1L;
	private final String userCode;
	private final String userName;

	public UserSession(String userCode, String userName) {
		this.userCode = userCode;
		this.userName = userName;
	}

	public String getUserCode() {
		return userCode;
	}
	public String getUserName() {
		return userName;
	}
}
