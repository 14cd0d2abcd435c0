/*
 * Tests that JSP pages using the jo tags render workflow data. Each test writes a page into the
 * copied web application and fetches it over HTTP. The page's prolog logs jdoe in and keeps the
 * session in page scope as "hws". Tags come in pairs: one with id loads an object, or a list and
 * an index into it, into a variable, and one with name and property prints a property of that
 * variable.
 */
package com.hs.bf.web.taglibs.jo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hs.bf.wf.je.service.WebAppTestBase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * JSP pages using the tags of WEB-INF/hw-jo.tld render the values of the server
 * stand-in's data.
 */
public class TagsWebTest extends WebAppTestBase {

    /** Renders a page that logs jdoe in, keeps the jo session as "hws" and then holds body. */
    private static String render(String name, String body) throws Exception {
        // The file goes under the web application's root, so its name is also its URL path. Two
        // tests that used the same name would overwrite each other's page.
        Files.write(new File(webapp, name).toPath(), ("<%@ taglib uri=\"http://vendor.example/taglibs/hw-jo\" prefix=\"hw\" %><%"
                + " com.hs.bf.wf.jo.HWSession hws = new com.hs.bf.wf.jo.HWSessionFactory().newInstance();"
                + " hws.login(\"jdoe\", \"secret\", true); pageContext.setAttribute(\"hws\", hws); %>" + body).getBytes("UTF-8"));
        // Trimming makes the comparison ignore leading and trailing whitespace in the response.
        return get(name).trim();
    }

    @Test
    public void worklistPageShowsTheUsersWorkitems() throws Exception {
        // worklist.jsp is already part of the web application and takes asmith's credentials from
        // the query. It should show one workitem, the hotel expense row.
        String page = get("worklist.jsp?user=asmith&password=secret2");
        assertTrue(page, page.contains("<span id=\"count\">1</span>") && page.contains("<td>Expense: hotel</td>"));
        assertEquals("Approve", render("workitem.jsp", "<hw:workitem id=\"wi\" session=\"hws\" processid=\"1001\" workitemid=\"2\"/>"
                + "<hw:workitem name=\"wi\" property=\"activityName\"/>"));
    }

    @Test
    public void activityProcessDefinitionAndOrgUnit() throws Exception {
        // The pipes separate the three printed properties, so one string checks the activity, the
        // process definition and the organization unit together.
        assertEquals("Approve|Expense Approval|Sales", render("objects.jsp",
                "<hw:activity id=\"act\" session=\"hws\" processid=\"1001\" activityid=\"2\"/><hw:activity name=\"act\" property=\"name\"/>|"
                + "<hw:processdefinition id=\"pd\" session=\"hws\" processdefinitionid=\"301\"/><hw:processdefinition name=\"pd\" property=\"name\"/>|"
                + "<hw:orgunit id=\"ou\" session=\"hws\" orgunitid=\"0000000012\"/><hw:orgunit name=\"ou\" property=\"name\"/>"));
    }

    @Test
    public void applicationsAttachmentsAndComments() throws Exception {
        // Index 0 picks the first entry of each list: the first application, attachment and
        // comment.
        assertEquals("Expense Form|receipt.txt|Receipt attached.", render("lists.jsp",
                "<hw:applications id=\"apps\" session=\"hws\" processid=\"1001\" activityid=\"2\" workitemid=\"2\"/>"
                + "<hw:application id=\"app\" list=\"apps\" index=\"0\"/><hw:application name=\"app\" property=\"name\"/>|"
                + "<hw:attachments id=\"atts\" session=\"hws\" processid=\"1001\"/>"
                + "<hw:attachment id=\"att\" list=\"atts\" index=\"0\"/><hw:attachment name=\"att\" property=\"fileName\"/>|"
                + "<hw:comments id=\"cmts\" session=\"hws\" processid=\"1001\"/>"
                + "<hw:comment id=\"cmt\" list=\"cmts\" index=\"0\"/><hw:comment name=\"cmt\" property=\"contents\"/>"));
        // a name that is no scripting variable of the page, such as an object kept in the request
        assertEquals("Expense Form", render("kept.jsp",
                "<hw:applications id=\"apps\" session=\"hws\" processid=\"1001\" activityid=\"2\" workitemid=\"2\"/>"
                + "<hw:application id=\"app\" list=\"apps\" index=\"0\"/><% request.setAttribute(\"kept\", app); %>"
                + "<hw:application name=\"kept\" property=\"name\"/>"));
    }
}
