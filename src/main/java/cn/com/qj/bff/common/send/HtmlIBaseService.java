/*
 * Posts form-encoded calls to the configured ESB address and turns the JSON reply into a result
 * bean, an object of a chosen class, or a typed SupQueryResult page. All three public methods go
 * through send, which builds the form from the api code plus each map entry, so they share one
 * HttpClient and one ObjectMapper. Failures reach them as IOException: sendMesReBean turns it into
 * an error bean, while the other two log the api code and return null.
 */
package cn.com.qj.bff.common.send;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/** 经HTTP调用ESB的接口 */
@Service
public class HtmlIBaseService {

	private static final Log log = LogFactory.getLog(HtmlIBaseService.class);
	/**
	 * Writes leave out null fields and reads ignore unknown properties, so extra fields in an ESB
	 * reply do not fail parsing.
	 */
	private static final ObjectMapper mapper = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

	/** ESB地址 */
	@Value("${esb.url}")
	private String esbUrl;

	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
		try {
			// Parsing to Object yields maps and lists, so any JSON shape is wrapped; for a non-200
			// reply the error message is the response body.
			return new HtmlJsonReBean(mapper.readValue(send(pmap), Object.class));
		} catch (IOException e) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, e.getMessage());
		}
	}

	public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		try {
			return mapper.readValue(send(pmap), clazz);
		} catch (IOException e) {
			log.error(pmap.getApiCode() + ": " + e.getMessage());
			return null;
		}
	}

	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		try {
			// Builds the type SupQueryResult<clazz> so the page's rows become clazz objects rather
			// than maps.
			return mapper.readValue(send(pmap), mapper.getTypeFactory().constructParametricType(SupQueryResult.class, clazz));
		} catch (IOException e) {
			log.error(pmap.getApiCode() + ": " + e.getMessage());
			return null;
		}
	}

	static String toJson(Object value) {
		try {
			return mapper.writeValueAsString(value);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** 以表单POST接口代码与各参数（对象为JSON），答复JSON；失败的答复以其信息抛出 */
	private String send(PostParamMap<String, Object> pmap) throws IOException {
		StringBuilder form = new StringBuilder("apiCode=").append(pmap.getApiCode());
		for (Map.Entry<String, Object> param : pmap.entrySet()) {
			// Strings go as they are and all else as JSON, e.g. Integer 5 becomes 5 and a domain
			// object becomes a JSON object.
			String value = param.getValue() instanceof String ? (String) param.getValue() : toJson(param.getValue());
			// Only the value is URL-encoded; the key, like the api code, is appended raw.
			form.append('&').append(param.getKey()).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
		}
		HttpRequest request = HttpRequest.newBuilder(URI.create(esbUrl))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
		try {
			HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
			if (response.statusCode() != 200) {
				throw new IOException(response.body());
			}
			return response.body();
		} catch (InterruptedException e) {
			// Restores the interrupt flag before wrapping, so callers up the stack still see the
			// interrupt.
			Thread.currentThread().interrupt();
			throw new IOException(e);
		}
	}
}
