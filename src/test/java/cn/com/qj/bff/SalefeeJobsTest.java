/*
 * Exercises the sale-fee control jobs under /web/st/salefeeconCon over MockMvc, and the
 * StSalefeeplanService bean directly, in the web context built from springmvc.xml. An EsbServer
 * started once for the class on a free port is given to that context as esb.url. Each request
 * carries a mock session signed in as u1, Tom. Records persist across tests, so each test keeps to
 * its own company, department and plan codes.
 */
package cn.com.qj.bff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.domain.st.StSalefeeplanDomain;
import cn.com.qj.bff.service.st.StSalefeeplanService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.yqbsoft.laser.service.esb.EsbServer;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.junit.jupiter.web.SpringJUnitWebConfig;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/** The jobs of SalefeeconCon over MockMvc and of StSalefeeplanService as a bean, through web.xml's Spring MVC config. */
@SpringJUnitWebConfig(locations = "file:src/main/webapp/WEB-INF/springmvc.xml")
class SalefeeJobsTest {

	/**
	 * The tenant stamped on the plans and departments built here; a saved control is expected to
	 * carry it without sending it.
	 */
	private static final String TENANT = "00000000";
	private static HttpServer esb;
	private final MockHttpSession session = new MockHttpSession();
	private final MockMvc mvc;
	@Autowired
	private StSalefeeplanService plans;
	@Autowired
	private HtmlIBaseService htmlIBaseService;

	/**
	 * Builds MockMvc from the injected context and signs in u1, Tom under
	 * SpringmvcController.USER_SESSION; the save test expects these as the record's userCode and
	 * userName.
	 */
	SalefeeJobsTest(@Autowired WebApplicationContext context) {
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session.setAttribute(SpringmvcController.USER_SESSION, new UserSession("u1", "Tom"));
	}

	@BeforeAll
	static void startEsb() throws Exception {
		esb = EsbServer.start(0);
	}

	@DynamicPropertySource
	static void esbUrl(DynamicPropertyRegistry registry) {
		// The supplier reads esb's port only when esb.url is resolved, so startEsb must have run
		// by then; calls go to path /esb.
		registry.add("esb.url", () -> "http://127.0.0.1:" + esb.getAddress().getPort() + "/esb");
	}

	private JsonNode call(String job, String... params) throws Exception {
		var request = post("/web/st/salefeeconCon/" + job + ".json").session(session);
		// params are name, value pairs; an odd count fails with ArrayIndexOutOfBoundsException on
		// the missing value.
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		// Read as UTF-8 because the checked messages are Chinese; an empty answer parses to a
		// MissingNode, which the getSalefeecon checks rely on.
		String answer = mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		return new ObjectMapper().readTree(answer);
	}

	private String saveControl(String company, String shortname) throws Exception {
		return call("saveSalefeecon", "param", "{\"companyCode\":\"" + company + "\",\"companyShortname\":\"" + shortname
				+ "\",\"salefeeconMonthNuma\":100}").at("/dataObj/salefeeconId").asText();
	}

	/**
	 * Builds an active plan (dataState 0) of the tenant whose company is the department's first
	 * two characters, e.g. G1D1 gives G1; offsets are days from now, multiplied as long
	 * milliseconds.
	 */
	private static StSalefeeplanDomain plan(String code, String depart, int startDay, int endDay, String used) {
		StSalefeeplanDomain plan = new StSalefeeplanDomain();
		plan.setSalefeeplanCode(code);
		plan.setCompanyCode(depart.substring(0, 2));
		plan.setDepartCode(depart);
		plan.setSalefeeconStart(new Date(System.currentTimeMillis() + startDay * 86400000L));
		plan.setSalefeeconEnd(new Date(System.currentTimeMillis() + endDay * 86400000L));
		plan.setSalefeeconNumu(new BigDecimal(used));
		plan.setDataState(0);
		plan.setTenantCode(TENANT);
		return plan;
	}

	private int planId(String code) {
		return plans.querySalefeeplanPage(Map.of("salefeeplanCode", code)).getList().get(0).getSalefeeplanId();
	}

	@Test
	void saveSalefeeconStampsTenantChannelAndUser() throws Exception {
		// Only companyCode and channelCode are sent; the tenant and user fields must be filled in
		// on save.
		JsonNode saved = call("saveSalefeecon", "channelCode", "web", "param", "{\"companyCode\":\"S1\"}").get("dataObj");
		Map.of("companyCode", "S1", "tenantCode", TENANT, "channelCode", "web", "userCode", "u1", "userName", "Tom")
				.forEach((field, value) -> assertEquals(value, saved.get(field).asText()));
	}

	@Test
	void emptyParamAndNoIdAnswers() throws Exception {
		for (String job : List.of("saveSalefeecon", "saveSalefeeconBatch", "updateSalefeecon", "deleteSalefeecon")) {
			assertEquals("参数不能为空", call(job).get("msg").asText(), job);
		}
		assertTrue(call("getSalefeecon").isMissingNode());
		assertTrue(call("getSalefeecon", "salefeeconId", "999999").isMissingNode());
	}

	@Test
	void saveSalefeeconBatchRefusesACompanyThatHasOne() throws Exception {
		assertTrue(call("saveSalefeeconBatch", "param", "[{\"companyCode\":\"B1\"},{\"companyCode\":\"B2\",\"companyShortname\":\"乙\"}]")
				.get("success").asBoolean());
		// B3 is new but B2 already has a control; the zero total for B3 afterwards shows the batch
		// is refused whole, not saved in part.
		JsonNode refused = call("saveSalefeeconBatch", "param", "[{\"companyCode\":\"B3\"},{\"companyCode\":\"B2\"}]");
		assertEquals("公司名：乙已存在费控，请不要重复添加", refused.get("msg").asText());
		assertEquals(0, call("querySalefeeconPage", "companyCode", "B3").get("total").asInt());
	}

	@Test
	void getSalefeeconSumsTheRunningPlansOfOrginOneDepartments() throws Exception {
		String id = saveControl("G1", "G");
		JsonNode noDeparts = call("getSalefeecon", "salefeeconId", id);
		// With no departments the used amount is 0 and the remainder is the whole monthly 100.
		assertEquals("0 100", noDeparts.get("salefeeconNumu").asText() + " " + noDeparts.get("salefeeconNums").asText());
		// G1D1 and G1D2 have departOrgin 1, G1D3 has 0, and G2D1 belongs to another company.
		for (String[] depart : new String[][] {{"G1", "G1D1", "1"}, {"G1", "G1D2", "1"}, {"G1", "G1D3", "0"}, {"G2", "G2D1", "1"}}) {
			PostParamMap<String, Object> pmap = new PostParamMap<>("org.depart.saveDepart");
			pmap.putParamToJson("orgDepartDomain",
					Map.of("companyCode", depart[0], "departCode", depart[1], "departOrgin", depart[2], "tenantCode", TENANT));
			assertTrue(htmlIBaseService.sendMesReBean(pmap).isSuccess());
		}
		// Only GP1 (30.5) and GP2 (10) run now on a G1 orgin-1 department: GP3 is on G1D3, GP4 on
		// G2, GP5 ended, GP6 not begun; 100 - 40.5 leaves 59.5.
		plans.saveSalefeeplanBatch(List.of(plan("GP1", "G1D1", -1, 1, "30.5"), plan("GP2", "G1D2", -5, 5, "10"),
				plan("GP3", "G1D3", -1, 1, "7"), plan("GP4", "G2D1", -1, 1, "8"),
				plan("GP5", "G1D1", -9, -1, "9"), plan("GP6", "G1D1", 1, 9, "6")));
		JsonNode control = call("getSalefeecon", "salefeeconId", id);
		assertEquals("40.5 59.5", control.get("salefeeconNumu").asText() + " " + control.get("salefeeconNums").asText());
	}

	@Test
	void updateSalefeecon() throws Exception {
		String id = saveControl("U1", "U");
		// Only the id and the new amount are sent; reading back shortname U shows the update keeps
		// fields it was not given.
		assertTrue(call("updateSalefeecon", "param", "{\"salefeeconId\":" + id + ",\"salefeeconMonthNuma\":200}")
				.get("success").asBoolean());
		JsonNode control = call("getSalefeecon", "salefeeconId", id);
		assertEquals("200 U", control.get("salefeeconMonthNuma").asText() + " " + control.get("companyShortname").asText());
	}

	@Test
	void deleteSalefeecon() throws Exception {
		String id = saveControl("D1", "D");
		assertTrue(call("deleteSalefeecon", "salefeeconId", id).get("success").asBoolean());
		assertTrue(call("getSalefeecon", "salefeeconId", id).isMissingNode());
	}

	@Test
	void querySalefeeconPageIsFuzzyNewestFirstAndPaged() throws Exception {
		// Q1 and Q2 contain 华东, Q3 does not; page 1 of one row keeps one match, which must be Q2,
		// while total counts both.
		saveControl("Q1", "华东一部");
		String newest = saveControl("Q2", "华东二部");
		saveControl("Q3", "华南");
		JsonNode page = call("querySalefeeconPage", "companyShortname", "华东", "page", "1", "rows", "1");
		// total and the id are compared through JsonNode.toString, so both must be JSON numbers; a
		// quoted id would not match.
		assertEquals("2 1 " + newest, page.get("total") + " " + page.get("list").size() + " " + page.at("/list/0/salefeeconId"));
	}

	@Test
	void saveUpdateGetAndQuerySalefeeplans() {
		assertTrue(plans.saveSalefeeplan(plan("P1", "PCD1", 0, 1, "1")).isSuccess());
		assertTrue(plans.saveSalefeeplanBatch(List.of(plan("P2", "PCD2", 0, 1, "2"), plan("P3", "PCD3", 0, 1, "3"))).isSuccess());
		StSalefeeplanDomain change = new StSalefeeplanDomain();
		change.setSalefeeplanId(planId("P1"));
		change.setSalefeeconNumu(new BigDecimal("5"));
		assertTrue(plans.updateSalefeeplan(change).isSuccess());
		// BigDecimal.equals also compares scale, so a returned 5.00 would fail here.
		assertEquals(new BigDecimal("5"), plans.getSalefeeplan(planId("P1")).getSalefeeconNumu());
		assertEquals("PCD2", ((Map<?, ?>) plans.getSalefeeplanByCode(TENANT, "P2").getDataObj()).get("departCode"));
		// The comma-separated departCode is expected to match PCD1 or PCD3, two of the three
		// plans.
		assertEquals(2, plans.querySalefeeplanPage(Map.of("departCode", "PCD1,PCD3")).getTotal());
	}

	@Test
	void salefeeplanStateChangesOnlyFromTheOldState() {
		plans.saveSalefeeplanBatch(List.of(plan("T1", "TCD", 0, 1, "1"), plan("T2", "TCD", 0, 1, "1")));
		int id = planId("T1");
		// Arguments are id, new state, old state: 0 to 1 succeeds, then claiming old state 0 again
		// fails and the state stays 1.
		assertTrue(plans.updateSalefeeplanState(id, 1, 0, null).isSuccess());
		assertFalse(plans.updateSalefeeplanState(id, 2, 0, null).isSuccess());
		assertEquals(1, plans.getSalefeeplan(id).getDataState());
		assertTrue(plans.updateSalefeeplanStateByCode(TENANT, "T2", 1, 0, null).isSuccess());
		assertFalse(plans.updateSalefeeplanStateByCode(TENANT, "T2", 2, 0, null).isSuccess());
	}

	@Test
	void deleteSalefeeplans() {
		plans.saveSalefeeplanBatch(List.of(plan("X1", "XCD", 0, 1, "1"), plan("X2", "XCD", 0, 1, "1")));
		int id = planId("X1");
		assertTrue(plans.deleteSalefeeplan(id).isSuccess());
		// A deleted plan reads as null by id, and by code as a result whose dataObj is null.
		assertNull(plans.getSalefeeplan(id));
		assertTrue(plans.deleteSalefeeplanByCode(TENANT, "X2").isSuccess());
		assertNull(plans.getSalefeeplanByCode(TENANT, "X2").getDataObj());
	}
}
