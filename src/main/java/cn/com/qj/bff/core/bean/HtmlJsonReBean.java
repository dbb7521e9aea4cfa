/*
 * Result for the front end: the one-argument constructor sets success and data, while the
 * two-argument one leaves success false and data null and carries only an error code and message.
 */
package cn.com.qj.bff.core.bean;

import java.io.Serializable;

/** 返回前端的结果：成功时带ESB返回的数据，失败时带错误代码与信息 */
public class HtmlJsonReBean implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final String ERRORCODE = "error";
	private boolean success;
	private String errorCode;
	private String msg;
	private Object dataObj;

	public HtmlJsonReBean(Object dataObj) {
		this.success = true;
		this.dataObj = dataObj;
	}

	public HtmlJsonReBean(String errorCode, String msg) {
		this.errorCode = errorCode;
		this.msg = msg;
	}

	public boolean isSuccess() {
		return success;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public String getMsg() {
		return msg;
	}
	public Object getDataObj() {
		return dataObj;
	}
}
