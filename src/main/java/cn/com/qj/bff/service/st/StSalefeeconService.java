/*
 * Client for the fee quota API on the ESB: each method names one st.salefeecon api code, stores
 * its argument under a fixed key and hands the map to the shared sender. Save, batch save, update
 * and delete return a result bean holding the reply data or an error; the single read returns a
 * record or null; the page query returns a typed page or null.
 */
package cn.com.qj.bff.service.st;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.st.StSalefeeconDomain;
import cn.com.qj.bff.domain.st.StSalefeeconReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class StSalefeeconService extends SupperFacade{

	public HtmlJsonReBean saveSalefeecon(StSalefeeconDomain stSalefeeconDomain){
		// Save and delete use putParam, the other calls putParamToJson; the sender JSON-encodes
		// any value that is not already a String.
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeecon.saveSalefeecon");
		pmap.putParam("stSalefeeconDomain", stSalefeeconDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	public HtmlJsonReBean saveSalefeeconBatch(List<StSalefeeconDomain> stSalefeeconDomainList){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeecon.saveSalefeeconBatch");
		pmap.putParamToJson("stSalefeeconDomainList", stSalefeeconDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	public HtmlJsonReBean updateSalefeecon(StSalefeeconDomain stSalefeeconDomain){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeecon.updateSalefeecon");
		pmap.putParamToJson("stSalefeeconDomain", stSalefeeconDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	/**
	 * Returns null rather than an error bean when the call or parsing fails, so callers must
	 * check.
	 */
	public StSalefeeconReDomain getSalefeecon(Integer salefeeconId){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeecon.getSalefeecon");
		pmap.putParamToJson("salefeeconId", salefeeconId);
		return htmlIBaseService.senReObject(pmap, StSalefeeconReDomain.class);
	}


	public HtmlJsonReBean deleteSalefeecon(Integer salefeeconId){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeecon.deleteSalefeecon");
		pmap.putParam("salefeeconId", salefeeconId);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	/**
	 * The filter map goes under the key map; rows come back typed as StSalefeeconReDomain.
	 */
	public SupQueryResult<StSalefeeconReDomain> querySalefeeconPage(Map<String, Object> map){
		PostParamMap<String, Object> pmap=new PostParamMap<String, Object>("st.salefeecon.querySalefeeconPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap,StSalefeeconReDomain.class);
	}

}
