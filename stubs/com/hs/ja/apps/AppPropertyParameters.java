// Stand-in for com.hs.ja.apps.AppPropertyParameters of the maker's utility library, written from its callers.
package com.hs.ja.apps;

import com.hs.ja.lang.constants.StringCase;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Command-line options of the form <code>key=value</code>. The option named by propertyKey
 * (e.g. <code>property=gen.properties</code>) names a java.util.Properties file whose keys are
 * added too; a key given on the command line wins over the same key in the file.
 */
public class AppPropertyParameters {
    private Map parameters = new HashMap();
    private int caseMode;

    public AppPropertyParameters(String[] args, int caseMode, String propertyKey) throws IOException {
        this.caseMode = caseMode;
        for (int i = 0; null != args && i < args.length; i++) {
            int idx = args[i].indexOf('=');
            if (-1 != idx) {
                parameters.put(toCase(args[i].substring(0, idx), caseMode),
                               args[i].substring(idx + 1));
            }
        }
        String propertyFile = (null == propertyKey) ? null : getParameter(propertyKey);
        if (null != propertyFile) {
            Properties properties = new Properties();
            InputStream in = new FileInputStream(propertyFile);
            try {
                properties.load(in);
            } finally {
                in.close();
            }
            for (Iterator it = properties.keySet().iterator(); it.hasNext();) {
                String key = (String) it.next();
                String caseKey = toCase(key, caseMode);
                if (!parameters.containsKey(caseKey)) {
                    parameters.put(caseKey, properties.getProperty(key));
                }
            }
        }
    }

    /**
     * @return the value of the option, or null when it was not given
     */
    public String getParameter(String key) {
        return (String) parameters.get(toCase(key, caseMode));
    }

    private static String toCase(String key, int caseMode) {
        return (StringCase.TO_LOWER_CASE == caseMode) ? key.toLowerCase() : key;
    }
}
