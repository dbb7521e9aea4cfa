/*
 * Same fields as StSalefeeconDomain; the service reads ESB replies into this type.
 */
package cn.com.qj.bff.domain.st;

public class StSalefeeconReDomain extends StSalefeeconDomain {

	private static final long serialVersionUID = 6996958778792269554L;
}
