/*
 * Lets test classes run the real web application and call it over HTTP. startWebApp copies
 * src/main/webapp into a temporary folder and starts Jetty on a free loopback port, with JSP
 * support. Subclasses share webapp and baseUrl: they may add pages or files to webapp and reach
 * them through get and soap. login, ctor and text build on soap to drive the SOAP services, and
 * stopWebApp stops the server after the class.
 */
package com.hs.bf.wf.je.service;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the web application of src/main/webapp (a copy in a temporary folder, so that a test can add
 * pages and deploy services) in Jetty on a free loopback port, once per test class, and calls it
 * over HTTP.
 */
public abstract class WebAppTestBase {
    /**
     * As a class rule, the folder is created before startWebApp runs and deleted after stopWebApp.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    protected static File webapp;
    /**
     * Ends with a slash, so callers pass paths without a leading slash.
     */
    protected static String baseUrl;
    private static Server server;

    @BeforeClass
    public static void startWebApp() throws Exception {
        webapp = tmp.newFolder("webapp");
        // Relative to the working directory, so tests must run from the project root.
        final Path source = Paths.get("src/main/webapp");
        // The walk visits each directory before its contents, so each target directory exists
        // before files are copied into it. The try closes the walk's stream.
        try (Stream<Path> files = Files.walk(source)) {
            for (Path from : (Iterable<Path>) files::iterator) {
                // For the source folder itself the relative path is empty, so the target is webapp
                // and createDirectories does nothing.
                Path to = webapp.toPath().resolve(source.relativize(from).toString());
                if (Files.isDirectory(from)) Files.createDirectories(to);
                else Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        server = new Server();
        // No port is set, so the connector takes any free port, bound only to the loopback
        // address.
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        WebAppContext context = new WebAppContext(webapp.getPath(), "/");
        // Classes are looked up on the test's class path first, so the tests and the web
        // application share the same classes.
        context.setParentLoaderPriority(true);
        // A web application that fails to start makes server.start throw, so the whole class fails
        // at once.
        context.setThrowUnavailableOnStartupException(true);
        context.setTempDirectory(tmp.newFolder("work"));
        // These lines set up JSP compilation: the Jasper initializer, the instance manager it
        // looks up by class name, and a bean that runs the initializers when the context starts.
        context.setAttribute("org.eclipse.jetty.containerInitializers",
                Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
        context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
        context.addBean(new ServletContainerInitializersStarter(context), true);
        server.setHandler(context);
        server.start();
        // The chosen port is known only once the server has started.
        baseUrl = "http://127.0.0.1:" + connector.getLocalPort() + "/";
    }

    @AfterClass
    public static void stopWebApp() throws Exception {
        server.stop();
    }

    /** GETs a page (with its query) and answers its text. */
    protected static String get(String path) throws IOException {
        return read((HttpURLConnection) new URL(baseUrl + path).openConnection());
    }

    /** POSTs a SOAP envelope with the given header and body entries and answers the reply's text. */
    protected static String soap(String path, String header, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        // A SOAP 1.1 request with an empty action.
        c.setRequestProperty("SOAPAction", "\"\"");
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                + (null == header ? "" : "<soapenv:Header>" + header + "</soapenv:Header>")
                + "<soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
        // The request body is written and closed before read asks for the response.
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.getBytes("UTF-8"));
        }
        return read(c);
    }

    /** The service-constructor header of service X: {ServiceConstructor ns}XServiceConstructor. */
    protected static String ctor(String service, String sessionInfoXML, String fields) {
        // The session text is escaped because it is XML placed inside an element. fields is
        // inserted as it stands and must already be well-formed.
        return "<c:" + service + "ServiceConstructor xmlns:c=\"http://vendor.example/webservice/ServiceConstructor\">"
                + "<sessionInfoXML>" + escape(sessionInfoXML) + "</sessionInfoXML>" + fields
                + "</c:" + service + "ServiceConstructor>";
    }

    /** Logs in through the HWSession service and answers the session string. */
    protected static String login(String loginId, String password) throws IOException {
        // Sends no header, because login needs no service constructor. force is true.
        return text(soap("HWSession.hws", null, "<ns:login xmlns:ns=\"http://vendor.example/webservice/HWSession\">"
                + "<loginID>" + loginId + "</loginID><password>" + password + "</password><force>true</force></ns:login>"),
                "loginReturn");
    }

    /** The text of the first element with this local name, unescaped, or null. */
    protected static String text(String xml, String name) {
        // The name goes into the pattern unquoted. The match must have text with no < before the
        // closing tag, so an element that holds child elements is skipped. For example, <ns:name
        // xsi:type="xsd:string">John Doe</ns:name> gives John Doe.
        Matcher m = Pattern.compile("<(\\w+:)?" + name + "(\\s[^>]*)?>([^<]*)</").matcher(xml);
        // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" rather than "<".
        return m.find() ? m.group(3).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&") : null;
    }

    protected static String escape(String s) {
        // & is replaced first, so the entities added afterwards are not escaped a second time.
        // Apostrophes are left as they are.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String read(HttpURLConnection c) throws IOException {
        // A status of 400 or more is read from the error stream, so the body of an error reply is
        // returned as text instead of throwing.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until read returns 0 or -1.
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        in.close();
        // Always decoded as UTF-8, whatever charset the reply declares.
        return bytes.toString("UTF-8");
    }
}
