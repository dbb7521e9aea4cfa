/*
 * Carries a company record with its identity and parent codes, names, contact and legal details,
 * paired identification fields, account fields, and tenant and channel codes. It also carries two
 * attached lists, one of employees and one of environments. Most scalar fields carry a @ColumnName
 * label. Six carry none: webSiteUrl, goodsClass, channelName, channelCode, memberMname and
 * memberMcode. Every accessor stores or returns the value exactly as given, with no validation,
 * defaults, trimming or copying, so a field never set reads as null.
 */
package cn.com.qj.bff.domain.org;

import cn.com.qj.bff.domain.tm.TmProappEnvReDomain;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes both list fields, so whenever a list is set, its
 * elements must themselves be serializable.
 */
public class OrgCompanyDomain extends BaseDomain implements Serializable {

	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after recompiling,
	 * as long as field changes stay serialization-compatible.
	 */
	private static final long serialVersionUID = -2203921262843506753L;
	/** 公司ID */
	@ColumnName("ID")
	private Integer companyId;
	/** 公司代码 */
	@ColumnName("公司代码")
	private String companyCode;
	/** 公司简码 */
	@ColumnName("公司简码")
	private String companyShortcode;
	/** 公司类型 */
	@ColumnName("公司类型")
	private String companyType;
	/** 数据来源0用户1直接增加 */
	@ColumnName("数据来源0用户1直接增加")
	private String companyOrgin;
	/** 父公司代码 */
	@ColumnName("父公司代码")
	private String companyPcode;
	/** 父公司名称 */
	@ColumnName("父公司名称")
	private String companyPname;
	/** 公司名称 */
	@ColumnName("公司名称")
	private String companyName;
	/** 公司简称 */
	@ColumnName("公司简称")
	private String companyShortname;
	/** 企业三证 */
	@ColumnName("企业三证")
	private String companyCards;
	/** 营业执照 */
	@ColumnName("营业执照")
	private String companyLicense;
	/** 公司联系人 */
	@ColumnName("公司联系人")
	private String companyContacts;
	/** 联系人手机号 */
	@ColumnName("联系人手机号")
	private String companyContactsPhone;
	/** 公司法人 */
	@ColumnName("公司法人")
	private String companyLegal;
	/** 联系电话 */
	@ColumnName("联系电话")
	private String companyTel;
	/** 公司地址 */
	@ColumnName("公司地址")
	private String companyAddress;
	/** 公司邮箱 */
	@ColumnName("公司邮箱")
	private String companyEmail;
	/** 对应用户代码 */
	@ColumnName("对应用户代码")
	private String userinfoCode;
	/** 应用代码 */
	@ColumnName("appcode")
	private String appmanageIcode;
	/** 租户ID */
	@ColumnName("租户ID")
	private String tenantCode;
	
	private List<OrgEmployeeDomain> orgEmployeeDomainList;
	
	// 环境列表
	private List<TmProappEnvReDomain> tmProappEnvList;
	/** 用户logo */
	@ColumnName("LOGO")
	private String tginfoLogo;
	/** 分类(自定义) */
	@ColumnName("分类(自定义)")
	private String userinfoSort;

	/** 注册手机号 */
	@ColumnName("注册手机号")
	private String userPhone;

	/** 密码 */
	@ColumnName("密码")
	private String userPwsswd;

	/** 姓名 */
	@ColumnName("姓名")
	private String userRelname;

	/** 资质 */
	@ColumnName("资质")
	private String userinfoQuality;

	
	/** 服务商类型 */
	@ColumnName("服务商类型")
	private Integer userinfoType;
	/** 法人省份证号 */
	@ColumnName("法人省份证号")
	private String userinfoCoid;
	/** 会员等级 */
	@ColumnName("会员等级")
	private Integer userinfoLevel;
	
	/** 网址 */
	private String webSiteUrl;
	/** 经营内容(给服务商搜索用) */
	private String goodsClass;
	/** 渠道名称 */
	private String channelName;
	/** 渠道编号 */
	private String channelCode;
	/** 关联会员(服务商名) */
	private String memberMname;
	/** 关联会员(服务商号) */
	private String memberMcode;
	/** 公司证件类型 */
	@ColumnName("公司证件类型")
	private String companyIdentType;

	/** 公司证件号 */
	@ColumnName("公司证件号")
	private String companyIdentNo;

	/** 联系人证件类型 */
	@ColumnName("联系人证件类型")
	private String companyTelIdentType;

	/** 联系人证件号 */
	@ColumnName("联系人证件号")
	private String companyTelIdentNo;

	/** 法人证件类型 */
	@ColumnName("法人证件类型")
	private String companyLegalIdentType;

	/** 法人证件号 */
	@ColumnName("法人证件号")
	private String companyLegalIdentNo;
	
	
	public String getTginfoLogo() {
		return tginfoLogo;
	}

	public void setTginfoLogo(String tginfoLogo) {
		this.tginfoLogo = tginfoLogo;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from the result changes this
	 * object's environment list.
	 */
	public List<TmProappEnvReDomain> getTmProappEnvList() {
		return tmProappEnvList;
	}

	/**
	 * Keeps the caller's list by reference, so later changes the caller makes to that list show
	 * through this object.
	 */
	public void setTmProappEnvList(List<TmProappEnvReDomain> tmProappEnvList) {
		this.tmProappEnvList = tmProappEnvList;
	}
	
	/**
	 * Same sharing as the environment list: the returned list is the one held here, not a copy.
	 */
	public List<OrgEmployeeDomain> getOrgEmployeeDomainList() {
		return orgEmployeeDomainList;
	}

	public void setOrgEmployeeDomainList(List<OrgEmployeeDomain> orgEmployeeDomainList) {
		this.orgEmployeeDomainList = orgEmployeeDomainList;
	}

	/**
	 * Boxed Integer, so a record without an id reads as null. A caller unboxing it to int must
	 * check for null first.
	 */
	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyShortcode() {
		return companyShortcode;
	}

	public void setCompanyShortcode(String companyShortcode) {
		this.companyShortcode = companyShortcode;
	}

	public String getCompanyType() {
		return companyType;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	/**
	 * The parent code and the parent name in companyPname are independent fields. Setting one
	 * never updates or checks the other.
	 */
	public String getCompanyPcode() {
		return companyPcode;
	}

	public void setCompanyPcode(String companyPcode) {
		this.companyPcode = companyPcode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * The short name is kept separately from companyName, and neither is derived from the other.
	 */
	public String getCompanyShortname() {
		return companyShortname;
	}

	public void setCompanyShortname(String companyShortname) {
		this.companyShortname = companyShortname;
	}

	public String getCompanyCards() {
		return companyCards;
	}

	public void setCompanyCards(String companyCards) {
		this.companyCards = companyCards;
	}

	public String getCompanyLicense() {
		return companyLicense;
	}

	public void setCompanyLicense(String companyLicense) {
		this.companyLicense = companyLicense;
	}

	public String getCompanyContacts() {
		return companyContacts;
	}

	public void setCompanyContacts(String companyContacts) {
		this.companyContacts = companyContacts;
	}

	public String getCompanyContactsPhone() {
		return companyContactsPhone;
	}

	public void setCompanyContactsPhone(String companyContactsPhone) {
		this.companyContactsPhone = companyContactsPhone;
	}

	public String getCompanyLegal() {
		return companyLegal;
	}

	public void setCompanyLegal(String companyLegal) {
		this.companyLegal = companyLegal;
	}

	public String getCompanyTel() {
		return companyTel;
	}

	public void setCompanyTel(String companyTel) {
		this.companyTel = companyTel;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getCompanyEmail() {
		return companyEmail;
	}

	public void setCompanyEmail(String companyEmail) {
		this.companyEmail = companyEmail;
	}

	public String getUserinfoCode() {
		return userinfoCode;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	public String getAppmanageIcode() {
		return appmanageIcode;
	}

	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getUserinfoSort() {
		return userinfoSort;
	}

	public void setUserinfoSort(String userinfoSort) {
		this.userinfoSort = userinfoSort;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getUserPwsswd() {
		return userPwsswd;
	}

	public void setUserPwsswd(String userPwsswd) {
		this.userPwsswd = userPwsswd;
	}

	public String getUserRelname() {
		return userRelname;
	}

	public void setUserRelname(String userRelname) {
		this.userRelname = userRelname;
	}

	public String getUserinfoQuality() {
		return userinfoQuality;
	}

	public void setUserinfoQuality(String userinfoQuality) {
		this.userinfoQuality = userinfoQuality;
	}

	/**
	 * Boxed Integer with no default, so unboxing an unset type throws NullPointerException.
	 */
	public Integer getUserinfoType() {
		return userinfoType;
	}
	public void setUserinfoType(Integer userinfoType) {
		this.userinfoType = userinfoType;
	}

	public String getUserinfoCoid() {
		return userinfoCoid;
	}

	public void setUserinfoCoid(String userinfoCoid) {
		this.userinfoCoid = userinfoCoid;
	}

	/**
	 * Like userinfoType, this level is a boxed Integer and reads as null until set.
	 */
	public Integer getUserinfoLevel() {
		return userinfoLevel;
	}

	public void setUserinfoLevel(Integer userinfoLevel) {
		this.userinfoLevel = userinfoLevel;
	}

	public String getWebSiteUrl() {
		return webSiteUrl;
	}

	public void setWebSiteUrl(String webSiteUrl) {
		this.webSiteUrl = webSiteUrl;
	}

	public String getCompanyPname() {
		return companyPname;
	}

	public void setCompanyPname(String companyPname) {
		this.companyPname = companyPname;
	}

	/**
	 * Accepts any string. Nothing here limits it to the two values named in the field's comment.
	 */
	public String getCompanyOrgin() {
		return companyOrgin;
	}

	public void setCompanyOrgin(String companyOrgin) {
		this.companyOrgin = companyOrgin;
	}

	/**
	 * Identification comes in three type/number pairs: company, contact and legal person. Each
	 * half is set on its own, and no check ties a number to its type.
	 */
	public String getCompanyIdentType() {
		return companyIdentType;
	}

	public void setCompanyIdentType(String companyIdentType) {
		this.companyIdentType = companyIdentType;
	}

	public String getCompanyIdentNo() {
		return companyIdentNo;
	}

	public void setCompanyIdentNo(String companyIdentNo) {
		this.companyIdentNo = companyIdentNo;
	}

	public String getCompanyTelIdentType() {
		return companyTelIdentType;
	}

	public void setCompanyTelIdentType(String companyTelIdentType) {
		this.companyTelIdentType = companyTelIdentType;
	}

	public String getCompanyTelIdentNo() {
		return companyTelIdentNo;
	}

	public void setCompanyTelIdentNo(String companyTelIdentNo) {
		this.companyTelIdentNo = companyTelIdentNo;
	}

	public String getCompanyLegalIdentType() {
		return companyLegalIdentType;
	}

	public void setCompanyLegalIdentType(String companyLegalIdentType) {
		this.companyLegalIdentType = companyLegalIdentType;
	}

	public String getCompanyLegalIdentNo() {
		return companyLegalIdentNo;
	}

	public void setCompanyLegalIdentNo(String companyLegalIdentNo) {
		this.companyLegalIdentNo = companyLegalIdentNo;
	}

	public String getGoodsClass() {
		return goodsClass;
	}

	public void setGoodsClass(String goodsClass) {
		this.goodsClass = goodsClass;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * Plain String with no label. Unlike the request-stamped domains in the controller, nothing in
	 * this class fills it from a request.
	 */
	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getMemberMname() {
		return memberMname;
	}

	public void setMemberMname(String memberMname) {
		this.memberMname = memberMname;
	}

	public String getMemberMcode() {
		return memberMcode;
	}

	public void setMemberMcode(String memberMcode) {
		this.memberMcode = memberMcode;
	}
}
