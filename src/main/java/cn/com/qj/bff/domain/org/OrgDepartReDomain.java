/*
 * Department bean that adds only a department code to the inherited BaseDomain fields, with a
 * fixed serialVersionUID.
 */
package cn.com.qj.bff.domain.org;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class OrgDepartReDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = -7188925856815317009L;
	/** 部门代码 */
	private String departCode;

	public String getDepartCode() {
		return departCode;
	}
	public void setDepartCode(String departCode) {
		this.departCode = departCode;
	}
}
