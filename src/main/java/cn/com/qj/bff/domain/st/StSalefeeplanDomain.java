/*
 * Mutable bean for a company department fee plan: id, plan code, company, department, start and
 * end time, used amount, state and tenant. Accessors only store and return values and check
 * nothing, including whether the start precedes the end.
 */
package cn.com.qj.bff.domain.st;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class StSalefeeplanDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 472345692580811882L;
	/** ID */
	private Integer salefeeplanId;
	/** 费用计划代码 */
	private String salefeeplanCode;
	/** 公司代码 */
	private String companyCode;
	/** 部门代码 */
	private String departCode;
	/** 开始时间 */
	private Date salefeeconStart;
	/** 结束时间 */
	private Date salefeeconEnd;
	/** 已用额度 */
	private BigDecimal salefeeconNumu;
	/** 状态 */
	private Integer dataState;
	/** 租户ID */
	private String tenantCode;

	public Integer getSalefeeplanId() {
		return salefeeplanId;
	}
	public void setSalefeeplanId(Integer salefeeplanId) {
		this.salefeeplanId = salefeeplanId;
	}
	public String getSalefeeplanCode() {
		return salefeeplanCode;
	}
	public void setSalefeeplanCode(String salefeeplanCode) {
		this.salefeeplanCode = salefeeplanCode;
	}
	public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public String getDepartCode() {
		return departCode;
	}
	public void setDepartCode(String departCode) {
		this.departCode = departCode;
	}
	/**
	 * The getter returns the stored Date itself, and Date is mutable, so a caller changing it
	 * changes this bean.
	 */
	public Date getSalefeeconStart() {
		return salefeeconStart;
	}
	/**
	 * The sender's Jackson mapper keeps the default date handling, so a Date is written as epoch
	 * milliseconds.
	 */
	public void setSalefeeconStart(Date salefeeconStart) {
		this.salefeeconStart = salefeeconStart;
	}
	public Date getSalefeeconEnd() {
		return salefeeconEnd;
	}
	public void setSalefeeconEnd(Date salefeeconEnd) {
		this.salefeeconEnd = salefeeconEnd;
	}
	public BigDecimal getSalefeeconNumu() {
		return salefeeconNumu;
	}
	public void setSalefeeconNumu(BigDecimal salefeeconNumu) {
		this.salefeeconNumu = salefeeconNumu;
	}
	/**
	 * State is an Integer, so unset means null and is left out of posted JSON rather than sent as
	 * 0.
	 */
	public Integer getDataState() {
		return dataState;
	}
	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
	public String getTenantCode() {
		return tenantCode;
	}
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
