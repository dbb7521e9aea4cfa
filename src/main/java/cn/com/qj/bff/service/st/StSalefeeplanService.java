/*
 * Wraps each sale fee plan operation as a remote call. Every method builds a PostParamMap named by
 * a fixed route string under "st.salefeeplan.", adds its arguments under fixed keys and passes the
 * map to the inherited htmlIBaseService. The methods keep no state of their own and need no call
 * order. Writes, deletes and the lookup by code return the HtmlJsonReBean from sendMesReBean,
 * while the lookup by id and the paged query have the service turn the reply into
 * StSalefeeplanReDomain objects.
 */
package cn.com.qj.bff.service.st;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.st.StSalefeeplanDomain;
import cn.com.qj.bff.domain.st.StSalefeeplanReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring bean so callers can have it injected; the htmlIBaseService it sends
 * through comes from SupperFacade.
 */
@Repository
public class StSalefeeplanService extends SupperFacade{

	public HtmlJsonReBean saveSalefeeplan(StSalefeeplanDomain stSalefeeplanDomain){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.saveSalefeeplan");
		pmap.putParam("stSalefeeplanDomain", stSalefeeplanDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	/**
	 * The whole list goes under one key through putParamToJson, so a batch is a single request
	 * rather than one call per item.
	 */
	public HtmlJsonReBean saveSalefeeplanBatch(List<StSalefeeplanDomain> stSalefeeplanDomainList){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.saveSalefeeplanBatch");
		pmap.putParamToJson("stSalefeeplanDomainList", stSalefeeplanDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	/**
	 * Sends the id, both state values and the extra map in one request; the route string and key
	 * names make up the request, so renaming either changes what is sent.
	 */
	public HtmlJsonReBean updateSalefeeplanState(Integer salefeeplanId,Integer dataState,Integer oldDataState,Map<String, Object> map){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.updateSalefeeplanState");
		pmap.putParam("salefeeplanId", salefeeplanId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	/**
	 * Works like the id-based state update, but the plan is picked by tenant code together with
	 * plan code.
	 */
	public HtmlJsonReBean updateSalefeeplanStateByCode(String tenantCode,String salefeeplanCode,Integer dataState,Integer oldDataState,Map<String, Object> map){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.updateSalefeeplanStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("salefeeplanCode", salefeeplanCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	public HtmlJsonReBean updateSalefeeplan(StSalefeeplanDomain stSalefeeplanDomain){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.updateSalefeeplan");
		pmap.putParamToJson("stSalefeeplanDomain", stSalefeeplanDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	/**
	 * Unlike the lookup by code below, the reply comes back as a typed StSalefeeplanReDomain
	 * instead of an HtmlJsonReBean.
	 */
	public StSalefeeplanReDomain getSalefeeplan(Integer salefeeplanId){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.getSalefeeplan");
		pmap.putParamToJson("salefeeplanId", salefeeplanId);
		return htmlIBaseService.senReObject(pmap, StSalefeeplanReDomain.class);
	}


	public HtmlJsonReBean deleteSalefeeplan(Integer salefeeplanId){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.deleteSalefeeplan");
		pmap.putParam("salefeeplanId", salefeeplanId);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	/**
	 * The query map goes through unchanged as one parameter via putParamToJson, and the matching
	 * plans come back wrapped in a SupQueryResult.
	 */
	public SupQueryResult<StSalefeeplanReDomain> querySalefeeplanPage(Map<String, Object> map){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.querySalefeeplanPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap,StSalefeeplanReDomain.class);
	}


	public HtmlJsonReBean getSalefeeplanByCode(String tenantCode,String salefeeplanCode){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.getSalefeeplanByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("salefeeplanCode", salefeeplanCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	/**
	 * Takes the same two keys as getSalefeeplanByCode, so a plan found by that lookup can be
	 * removed with the same arguments.
	 */
	public HtmlJsonReBean deleteSalefeeplanByCode(String tenantCode,String salefeeplanCode){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeeplan.deleteSalefeeplanByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("salefeeplanCode", salefeeplanCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}



}
