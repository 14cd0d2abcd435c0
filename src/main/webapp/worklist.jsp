<%@ page contentType="text/html; charset=UTF-8" import="com.hs.bf.wf.jo.*, java.util.Properties" %>
<%@ taglib uri="http://vendor.example/taglibs/hw-jo" prefix="hw" %>
<%--
  Example page: logs in through the jo API with the user and password of the request (the session stays
  in the HTTP session), then shows that user's worklist with the filters, filter and workitems tags.
  worklist.jsp?user=LOGINID&password=PASSWORD
--%>
<%
    String user = request.getParameter("user");
    String password = request.getParameter("password");
    HWSession hws = (HWSession) session.getAttribute("hws");
    String error = null;
    if (null != user && null != password) {
        // the server address is the one the services use (WEB-INF/bf.properties-auto)
        Properties bf = new Properties();
        bf.load(application.getResourceAsStream("/WEB-INF/bf.properties-auto"));
        hws = new HWSessionFactory().newInstance();
        hws.setServerIP(bf.getProperty("com.hs.bf.web.serverIP"));
        hws.setServerPort(Integer.parseInt(bf.getProperty("com.hs.bf.web.serverPort")));
        try {
            hws.login(user, password, true);
            session.setAttribute("hws", hws);
        } catch (HWException e) {
            error = "Login failed: " + e.getMessage();
            hws = null;
        }
    }
%>
<html>
<head><title>Worklist</title></head>
<body>
<% if (null == hws) { %>
  <% if (null != error) { %><p class="error"><%= error %></p><% } %>
  <form method="post" action="worklist.jsp">
    User <input name="user"/> Password <input name="password" type="password"/> <input type="submit" value="Log in"/>
  </form>
<% } else { %>
  <hw:filters id="worklistFilters" objectname="HWWORKITEM"/>
  <hw:filter id="humanFilter" filters="worklistFilters" fieldname="FILTERTYPE" operator="E" value="HUMANWORKITEM"/>
  <hw:filter id="participantFilter" filters="worklistFilters" fieldname="PARTICIPANTID" operator="E" value="<%= hws.getUserID() %>"/>
  <hw:workitems id="worklist" session="hws" filters="worklistFilters"/>
  <h1>Worklist of user <%= hws.getUserID() %></h1>
  <p><span id="count"><hw:workitems name="worklist" property="count"/></span> workitems</p>
  <table>
    <tr><th>Process</th><th>Workitem</th><th>Activity</th><th>Process name</th><th>State</th></tr>
<%  for (int i = 0; i < worklist.getCount(); i++) {
        HWWorkitem workitem = worklist.getItem(i);
        pageContext.setAttribute("workitem", workitem); %>
    <tr>
      <td><hw:workitem name="workitem" property="processID"/></td>
      <td><hw:workitem name="workitem" property="sequence"/></td>
      <td><hw:workitem name="workitem" property="activityName"/></td>
      <td><hw:workitem name="workitem" property="processName"/></td>
      <td><hw:workitem name="workitem" property="state"/></td>
    </tr>
<%  } %>
  </table>
<% } %>
</body>
</html>
