// Stand-in for the laser ESB, a remote server that cannot be had here: one HTTP server on 127.0.0.1 that keeps a table
// in memory for each API code's first two parts and does the real work of the calls the BFF sends it as form posts.
// It answers the result as JSON, or a failure with status 400 and its message.
package com.yqbsoft.laser.service.esb;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

public class EsbServer {

	private static final ObjectMapper mapper = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
	private static final TypeReference<Map<String, Object>> RECORD = new TypeReference<>() {};
	private static final TypeReference<List<Map<String, Object>>> RECORDS = new TypeReference<>() {};
	/** "st.salefeeplan" -> id -> record */
	private final Map<String, TreeMap<Integer, Map<String, Object>>> tables = new HashMap<>();
	private int lastId;

	/** Starts on 127.0.0.1 at the port, or at a free one for 0. */
	public static HttpServer start(int port) throws IOException {
		EsbServer esb = new EsbServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", esb::handle);
		server.start();
		return server;
	}

	/** Starts at the port of the BFF's esb.url setting. */
	public static void main(String[] args) throws IOException {
		Properties settings = new Properties();
		try (InputStream in = EsbServer.class.getResourceAsStream("/bff.properties")) {
			settings.load(in);
		}
		System.out.println("ESB stand-in on " + start(URI.create(settings.getProperty("esb.url")).getPort()).getAddress());
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		int status = 200;
		byte[] body;
		try {
			body = mapper.writeValueAsBytes(call(form));
		} catch (IOException | RuntimeException e) {
			status = 400;
			body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + ";charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	/** The operation is the API code's method less the entity word: saveSalefeeplanBatch is saveBatch. */
	private Object call(Map<String, String> form) throws IOException {
		String[] api = form.get("apiCode").split("\\.");
		String entity = api[1];
		String operation = api[2].replace(Character.toUpperCase(entity.charAt(0)) + entity.substring(1), "");
		TreeMap<Integer, Map<String, Object>> table = tables.computeIfAbsent(api[0] + "." + entity, k -> new TreeMap<>());
		String idKey = entity + "Id";
		String codeKey = entity + "Code";
		switch (operation) {
		case "save":
			return insert(table, idKey, mapper.readValue(param(form, "Domain"), RECORD));
		case "saveBatch":
			List<Object> saved = new ArrayList<>();
			for (Map<String, Object> record : mapper.readValue(param(form, "DomainList"), RECORDS)) {
				saved.add(insert(table, idKey, record));
			}
			return saved;
		case "update":
			Map<String, Object> changes = mapper.readValue(param(form, "Domain"), RECORD);
			Map<String, Object> record = found(table.get(id(changes.get(idKey))), idKey);
			record.putAll(changes);
			return record;
		case "updateState":
			return changeState(found(table.get(id(form.get(idKey))), idKey), form);
		case "updateStateByCode":
			return changeState(found(byCode(table.values(), form, codeKey), codeKey), form);
		case "get":
			return table.get(id(form.get(idKey)));
		case "getByCode":
			return byCode(table.values(), form, codeKey);
		case "delete":
			return found(table.remove(id(form.get(idKey))), idKey);
		case "deleteByCode":
			return table.remove(id(found(byCode(table.values(), form, codeKey), codeKey).get(idKey)));
		case "queryPage":
			return queryPage(table.values(), mapper.readValue(form.get("map"), RECORD));
		default:
			throw new IllegalArgumentException("no such call: " + form.get("apiCode"));
		}
	}

	private Map<String, Object> insert(TreeMap<Integer, Map<String, Object>> table, String idKey, Map<String, Object> record) {
		record.put(idKey, ++lastId);
		table.put(lastId, record);
		return record;
	}

	private static String param(Map<String, String> form, String suffix) {
		return form.entrySet().stream().filter(e -> e.getKey().endsWith(suffix)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no ..." + suffix + " param")).getValue();
	}

	private static Integer id(Object value) {
		return Integer.valueOf(String.valueOf(value));
	}

	private static Map<String, Object> found(Map<String, Object> record, String key) {
		if (record == null) {
			throw new IllegalStateException("no record of that " + key);
		}
		return record;
	}

	private static Map<String, Object> byCode(Collection<Map<String, Object>> records, Map<String, String> form, String codeKey) {
		return records.stream().filter(r -> form.get("tenantCode").equals(r.get("tenantCode"))
				&& form.get(codeKey).equals(r.get(codeKey))).findFirst().orElse(null);
	}

	private static Map<String, Object> changeState(Map<String, Object> record, Map<String, String> form) {
		if (!String.valueOf(record.get("dataState")).equals(form.get("oldDataState"))) {
			throw new IllegalStateException("dataState is " + record.get("dataState") + ", not " + form.get("oldDataState"));
		}
		record.put("dataState", id(form.get("dataState")));
		return record;
	}

	/** Filters as the ESB's mappers do: see matches; order puts the newest first; page and rows cut the page. */
	private static Map<String, Object> queryPage(Collection<Map<String, Object>> records, Map<String, Object> query) {
		Set<String> columns = new HashSet<>();
		records.forEach(r -> columns.addAll(r.keySet()));
		boolean fuzzy = Boolean.parseBoolean(String.valueOf(query.get("fuzzy")));
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> record : records) {
			if (query.entrySet().stream().allMatch(e -> matches(record, columns, e.getKey(), e.getValue(), fuzzy))) {
				list.add(record);
			}
		}
		if (Boolean.parseBoolean(String.valueOf(query.get("order")))) {
			Collections.reverse(list);
		}
		int total = list.size();
		if (query.get("rows") != null && !"".equals(query.get("rows"))) {
			int rows = id(query.get("rows"));
			int page = query.get("page") == null || "".equals(query.get("page")) ? 1 : id(query.get("page"));
			list = list.subList(Math.min(total, (page - 1) * rows), Math.min(total, page * rows));
		}
		return Map.of("list", list, "total", total);
	}

	/**
	 * A key filters only when it, less a Qstart or Qend suffix, is a column, and its value is not empty.
	 * xQstart: x >= value, xQend: x <= value; else any comma-separated part is equal, or contained in text when fuzzy.
	 */
	private static boolean matches(Map<String, Object> record, Set<String> columns, String key, Object value, boolean fuzzy) {
		String column = key.replaceFirst("Q(start|end)$", "");
		if (!columns.contains(column) || value == null || "".equals(value)) {
			return true;
		}
		Object field = record.get(column);
		if (field == null) {
			return false;
		}
		if (!column.equals(key)) {
			int sign = compare(String.valueOf(field), String.valueOf(value));
			return key.endsWith("Qstart") ? sign >= 0 : sign <= 0;
		}
		for (String part : String.valueOf(value).split(",")) {
			if (fuzzy && field instanceof String ? ((String) field).contains(part) : String.valueOf(field).equals(part)) {
				return true;
			}
		}
		return false;
	}

	private static int compare(String field, String value) {
		try {
			return new BigDecimal(field).compareTo(new BigDecimal(value));
		} catch (NumberFormatException e) {
			return field.compareTo(value);
		}
	}
}
