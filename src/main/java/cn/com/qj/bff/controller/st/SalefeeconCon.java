/*
 * Exposes sales-fee-control records as Spring MVC JSON endpoints and hands storage and lookups to
 * StSalefeeconService. The write endpoints parse the `param` JSON string into domain objects. Each
 * object is stamped with the tenant and channel read from the request, and for saves also with the
 * session user, before it reaches the service. The single-record read adds used and remaining
 * amounts: it looks up the company's departments through OrgDepartService, then the fee plans in
 * effect for them through StSalefeeplanService. Blank input gets an error bean or null and never
 * reaches a service.
 */
package cn.com.qj.bff.controller.st;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgDepartReDomain;
import cn.com.qj.bff.domain.st.StSalefeeconDomain;
import cn.com.qj.bff.domain.st.StSalefeeconReDomain;
import cn.com.qj.bff.domain.st.StSalefeeplanDomain;
import cn.com.qj.bff.domain.st.StSalefeeplanReDomain;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.org.OrgDepartService;
import cn.com.qj.bff.service.st.StSalefeeconService;
import cn.com.qj.bff.service.st.StSalefeeplanService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/st/salefeeconCon", name = "销售费用控制")
public class SalefeeconCon extends SpringmvcController {

    /**
     * Prefix for the log keys; each handler appends a suffix after a dot.
     */
    private static String CODE = "st.salefeeconCon.con";
    @Autowired
    private StSalefeeconService stSalefeeconService;
    @Autowired
    OrgDepartService orgDepartService;
    @Autowired
    StSalefeeplanService stSalefeeplanService;

    @Override
    protected String getContext() {
        return "salefeeconCon";
    }

    @RequestMapping(value = "saveSalefeecon.json", name = "增加销售费用控制")
    @ResponseBody
    public HtmlJsonReBean saveSalefeecon(HttpServletRequest request, String param) {
        if (StringUtils.isEmpty(param)) {
            logger.error(CODE + ".saveSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        // Any tenant or channel sent in the JSON is overwritten on the next two lines, so the
        // record always carries the tenant and channel of the caller's request.
        StSalefeeconDomain stSalefeeconDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(param, StSalefeeconDomain.class);
        stSalefeeconDomain.setTenantCode(getTenantCode(request));
        stSalefeeconDomain.setChannelCode(BaseInterUtil.getChannelCode(request));
        // The session user's code and name are copied onto the record. Only the save paths do
        // this; updateSalefeecon leaves them as parsed.
        UserSession userSession = getUserSession(request);
        stSalefeeconDomain.setUserCode(userSession.getUserCode());
        stSalefeeconDomain.setUserName(userSession.getUserName());
        return stSalefeeconService.saveSalefeecon(stSalefeeconDomain);
    }

    @RequestMapping(value = "saveSalefeeconBatch.json", name = "批量增加销售费用控制")
    @ResponseBody
    public HtmlJsonReBean saveSalefeeconBatch(HttpServletRequest request, String param) {
        if (StringUtils.isEmpty(param)) {
            logger.error(CODE + ".saveSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        // `param` must be a JSON array here. Every element gets the same tenant, channel and user.
        List<StSalefeeconDomain> list = JsonUtil.buildNonDefaultBinder().getJsonToList(param, StSalefeeconDomain.class);
        for (StSalefeeconDomain stSalefeeconDomain : list) {
            stSalefeeconDomain.setTenantCode(getTenantCode(request));
            stSalefeeconDomain.setChannelCode(BaseInterUtil.getChannelCode(request));
            UserSession userSession = getUserSession(request);
            stSalefeeconDomain.setUserCode(userSession.getUserCode());
            stSalefeeconDomain.setUserName(userSession.getUserName());
        }
        // Joins each item's companyCode with commas. For example, items for companies A and B give
        // "A,B".
        String companyCode = list.stream()
                .map(u -> u.getCompanyCode())
                .collect(Collectors.joining(","));
        //查询所选公司是否已存在费控
        Map<String, Object> map = assemMapParam(request);
        // The joined list goes in as one companyCode filter, together with whatever assemMapParam
        // collected from the request.
        map.put("companyCode", companyCode);
        SupQueryResult<StSalefeeconReDomain> stSalefeeconReDomainSupQueryResult = stSalefeeconService.querySalefeeconPage(map);
        // If any existing control matches, the whole batch is rejected and nothing is saved. The
        // message lists the short names of the matching companies, joined by commas.
        if (stSalefeeconReDomainSupQueryResult != null && CollectionUtils.isNotEmpty(stSalefeeconReDomainSupQueryResult.getList())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,
                    "公司名：" + stSalefeeconReDomainSupQueryResult.getList().stream().map(u -> u.getCompanyShortname()).collect(Collectors.joining(",")) + "已存在费控，请不要重复添加");
        }
        return stSalefeeconService.saveSalefeeconBatch(list);
    }

    @RequestMapping(value = "getSalefeecon.json", name = "获取销售费用控制")
    @ResponseBody
    public StSalefeeconReDomain getSalefeecon(Integer salefeeconId) {
        // A missing id returns null rather than an error bean, and so does an id with no stored
        // record.
        if (StringUtils.isBlank(salefeeconId)) {
            logger.error(CODE + ".getSalefeecon", "param is null");
            return null;
        }
        StSalefeeconReDomain salefeecon = stSalefeeconService.getSalefeecon(salefeeconId);
        if (null == salefeecon) {
            logger.error(CODE + ".getSalefeecon.getSalefeecon", salefeeconId);
            return null;
        }
        //查公司下的部门
        Map<String, Object> map = new HashMap<>();
        map.put("companyCode", salefeecon.getCompanyCode());
        map.put("tenantCode", salefeecon.getTenantCode());
        // Departments are looked up by the record's own company and tenant, with departOrgin fixed
        // to "1".
        map.put("departOrgin", "1");
        SupQueryResult<OrgDepartReDomain> supQueryResult = orgDepartService.queryDepartPage(map);
        // No departments means nothing is used, so used is 0 and remaining equals the monthly
        // amount salefeeconMonthNuma.
        if (supQueryResult == null || CollectionUtils.isEmpty(supQueryResult.getList())) {
            salefeecon.setSalefeeconNumu(BigDecimal.ZERO);
            salefeecon.setSalefeeconNums(salefeecon.getSalefeeconMonthNuma());
        } else {
            //汇总这些部门当前有效的费用计划已用额度
            String departCode = supQueryResult.getList().stream().map(u -> u.getDepartCode())
                    .collect(Collectors.joining(","));
            Map<String, Object> querySalefeeplanMap = new HashMap<>();
            querySalefeeplanMap.put("companyCode", salefeecon.getCompanyCode());
            querySalefeeplanMap.put("tenantCode", salefeecon.getTenantCode());
            querySalefeeplanMap.put("departCode", departCode);
            // One instant feeds both date bounds, so both filters test each plan's period against
            // the same moment.
            Date date = new Date();
            querySalefeeplanMap.put("salefeeconStartQend", date);
            querySalefeeplanMap.put("salefeeconEndQstart", date);
            SupQueryResult<StSalefeeplanReDomain> stSalefeeplanReDomainSupQueryResult =
                    stSalefeeplanService.querySalefeeplanPage(querySalefeeplanMap);
            // With departments but no matching plans, the result is the same as having no
            // departments: used 0, remaining equals the monthly amount.
            if (stSalefeeplanReDomainSupQueryResult == null
                    || CollectionUtils.isEmpty(stSalefeeplanReDomainSupQueryResult.getList())) {
                salefeecon.setSalefeeconNumu(BigDecimal.ZERO);
                salefeecon.setSalefeeconNums(salefeecon.getSalefeeconMonthNuma());
            } else {
                // Plans whose salefeeconNumu is null are skipped. For example, plans with 300,
                // null and 200 give used = 500, and a monthly amount of 1000 then gives remaining
                // = 500. Remaining is not floored at zero, so it goes negative when used exceeds
                // the monthly amount.
                BigDecimal salefeeconNumu = stSalefeeplanReDomainSupQueryResult.getList().stream()
                        .filter(u -> u.getSalefeeconNumu() != null)
                        .map(StSalefeeplanDomain::getSalefeeconNumu)
                        .reduce(BigDecimal.ZERO,BigDecimal::add);
                salefeecon.setSalefeeconNumu(salefeeconNumu);
                salefeecon.setSalefeeconNums(salefeecon.getSalefeeconMonthNuma().subtract(salefeeconNumu));
            }
        }
        return salefeecon;
    }

    @RequestMapping(value = "updateSalefeecon.json", name = "更新销售费用控制")
    @ResponseBody
    public HtmlJsonReBean updateSalefeecon(HttpServletRequest request, String param) {
        if (StringUtils.isEmpty(param)) {
            logger.error(CODE + ".saveSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        StSalefeeconDomain stSalefeeconDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(param, StSalefeeconDomain.class);
        stSalefeeconDomain.setTenantCode(getTenantCode(request));
        stSalefeeconDomain.setChannelCode(BaseInterUtil.getChannelCode(request));
        // Unlike the save paths, only tenant and channel are forced. User fields and every other
        // field come from the JSON as sent.
        return stSalefeeconService.updateSalefeecon(stSalefeeconDomain);
    }

    @RequestMapping(value = "deleteSalefeecon.json", name = "删除销售费用控制")
    @ResponseBody
    public HtmlJsonReBean deleteSalefeecon(Integer salefeeconId) {
        if (StringUtils.isBlank(salefeeconId)) {
            logger.error(CODE + ".deleteSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        // The id check above is the only guard here; the service result is returned as is.
        return stSalefeeconService.deleteSalefeecon(salefeeconId);
    }

    @RequestMapping(value = "querySalefeeconPage.json", name = "查询销售费用控制分页列表")
    @ResponseBody
    public SupQueryResult<StSalefeeconReDomain> querySalefeeconPage(HttpServletRequest request) {
        // If assemMapParam returns null, the null map goes to the service unchanged, without the
        // order and fuzzy flags.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            // 默认排序并模糊搜索
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return stSalefeeconService.querySalefeeconPage(param);
    }
}
