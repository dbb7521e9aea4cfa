/*
 * A serializable BaseDomain subclass that declares no fields, only a fixed serialVersionUID.
 */
package cn.com.qj.bff.domain.tm;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class TmProappEnvReDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 5895350241548936472L;
}
