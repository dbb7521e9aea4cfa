// Stand-in for the platform's sign-in service, which is not rebuilt here: puts a UserSession with the given
// userCode and userName into the HTTP session. Wired only into the local run, by signin-web.xml beside stubs/.
package com.yqbsoft.laser.service.user;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.springmvc.SpringmvcController;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SignInServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		request.getSession().setAttribute(SpringmvcController.USER_SESSION,
				new UserSession(request.getParameter("userCode"), request.getParameter("userName")));
		response.setContentType("text/plain;charset=UTF-8");
		response.getWriter().println("signed in: " + request.getParameter("userCode"));
	}
}
