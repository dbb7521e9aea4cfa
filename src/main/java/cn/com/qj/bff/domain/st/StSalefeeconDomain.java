/*
 * Mutable bean for a company quota record: id, company, monthly, used and remaining amounts,
 * tenant, channel and operator. Accessors only store and return values; no amount is checked or
 * derived here, so the remaining amount is whatever was set. The service posts it as JSON, where
 * null fields are dropped.
 */
package cn.com.qj.bff.domain.st;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

public class StSalefeeconDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 8101405712150378700L;
	/** ID */
	private Integer salefeeconId;
	/** 公司代码 */
	private String companyCode;
	/** 公司简称 */
	private String companyShortname;
	/** 每月额度 */
	private BigDecimal salefeeconMonthNuma;
	/** 已用额度 */
	private BigDecimal salefeeconNumu;
	/** 剩余额度 */
	private BigDecimal salefeeconNums;
	/** 租户ID */
	private String tenantCode;
	/** 渠道编号 */
	private String channelCode;
	/** 操作人代码 */
	private String userCode;
	/** 操作人名称 */
	private String userName;

	/**
	 * The id is an Integer and stays null until set, so a new record posted as JSON carries no id
	 * field at all.
	 */
	public Integer getSalefeeconId() {
		return salefeeconId;
	}
	public void setSalefeeconId(Integer salefeeconId) {
		this.salefeeconId = salefeeconId;
	}
	public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public String getCompanyShortname() {
		return companyShortname;
	}
	public void setCompanyShortname(String companyShortname) {
		this.companyShortname = companyShortname;
	}
	/**
	 * Amounts are BigDecimal so sums stay exact; compare them with compareTo, since equals also
	 * weighs scale and finds 1.0 and 1.00 unequal.
	 */
	public BigDecimal getSalefeeconMonthNuma() {
		return salefeeconMonthNuma;
	}
	public void setSalefeeconMonthNuma(BigDecimal salefeeconMonthNuma) {
		this.salefeeconMonthNuma = salefeeconMonthNuma;
	}
	public BigDecimal getSalefeeconNumu() {
		return salefeeconNumu;
	}
	public void setSalefeeconNumu(BigDecimal salefeeconNumu) {
		this.salefeeconNumu = salefeeconNumu;
	}
	public BigDecimal getSalefeeconNums() {
		return salefeeconNums;
	}
	public void setSalefeeconNums(BigDecimal salefeeconNums) {
		this.salefeeconNums = salefeeconNums;
	}
	public String getTenantCode() {
		return tenantCode;
	}
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
