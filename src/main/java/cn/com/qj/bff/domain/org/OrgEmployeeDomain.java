/*
 * An empty serializable subclass of BaseDomain with its own serialVersionUID and no fields.
 */
package cn.com.qj.bff.domain.org;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class OrgEmployeeDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 2552839351346780874L;
}
