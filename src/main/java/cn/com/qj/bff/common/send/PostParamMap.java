/*
 * A HashMap of parameters for one ESB call that also carries its apiCode, fixed at construction;
 * putParamToJson stores HtmlIBaseService.toJson(value) under the key, with an unchecked cast to V.
 */
package cn.com.qj.bff.common.send;

import java.util.HashMap;

/** 发往ESB的一次调用：接口代码与参数 */
public class PostParamMap<K, V> extends HashMap<K, V> {

	private static final long serialVersionUID = 1L;
	private final String apiCode;

	public PostParamMap(String apiCode) {
		this.apiCode = apiCode;
	}

	public String getApiCode() {
		return apiCode;
	}

	public void putParam(K key, V value) {
		put(key, value);
	}

	@SuppressWarnings("unchecked")
	public void putParamToJson(K key, Object value) {
		put(key, (V) HtmlIBaseService.toJson(value));
	}
}
