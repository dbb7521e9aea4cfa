/*
 * Base for ESB-calling services; Spring injects the shared sender into subclasses.
 */
package cn.com.qj.bff.common.send;

import org.springframework.beans.factory.annotation.Autowired;

/** 服务的基类：经ESB调用远程接口 */
public class SupperFacade {

	@Autowired
	protected HtmlIBaseService htmlIBaseService;
}
