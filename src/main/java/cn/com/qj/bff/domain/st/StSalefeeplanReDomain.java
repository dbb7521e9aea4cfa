/*
 * Same fields as StSalefeeplanDomain, under its own name and serialVersionUID.
 */
package cn.com.qj.bff.domain.st;

public class StSalefeeplanReDomain extends StSalefeeplanDomain {

	private static final long serialVersionUID = 4272042713564167464L;
}
