/*
 * Prints the second ':'-separated token of each non-blank line not starting with ';' that has at
 * least three tokens. The file comes from the first argument, and the printed tokens can serve as
 * fieldDic keys. Any exception, including a missing argument, is caught and its stack trace
 * printed.
 */
package com.hs.bf.wf.je.tool.elementgenerator;

import java.io.BufferedReader;
import java.io.FileReader;

public class MakeDic {
    public static void main(String[] args) {
        try {
            String propertiesDat = args[0];
            BufferedReader in = new BufferedReader(new FileReader(propertiesDat));
            String data = null;
            String name = null;
            String[] token = null;
            StringBuffer buffer = null;

            try {
            while ((data = in.readLine()) != null) {

                if (data.length() > 0 && !data.startsWith(";")) {
                    token = data.split(":");
                    // This is the same filter ElementGenerator applies to field lines. Bracketed
                    // headers are printed only if they also split into three tokens.
                    if (token.length >= 3) {
                        String fieldName = token[1];
                        System.out.println(fieldName);
                    }
                }
            }
            } finally {
                in.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
