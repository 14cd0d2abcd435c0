package com.hs.bf.wf.je.tool.constantgenerator;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ConstantGenerator writes one constant class per HWConstant name group.
 */
public class ConstantGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesTheMappedGroupAsOneClass() throws Exception {
        File templ = tmp.newFile("constant.templ");
        Files.write(templ.toPath(), ("public final class HW@class_name@ {\n<!-- START_TAG -->"
                + "\t@type_name@ = new HW@class_name@(@type_value@); // @type_value_desc@\n<!-- END_TAG -->}\n").getBytes("UTF-8"));
        File dic = tmp.newFile("constant.dic");
        Files.write(dic.toPath(), "; prefix=class name\nORGSTATE=OrganizationState\n".getBytes("UTF-8"));
        File outDir = new File(tmp.getRoot(), "constant");

        new ConstantGenerator(templ.getPath(), outDir.getPath(), dic.getPath()).generate();

        assertEquals("public final class HWOrganizationState {\n"
                + "\tCLOSED = new HWOrganizationState(new Character(HWConstant.ORGSTATE_CLOSED)); // 'C'\n"
                + "\tDISABLED = new HWOrganizationState(new Character(HWConstant.ORGSTATE_DISABLED)); // 'D'\n"
                + "\tLOCKED = new HWOrganizationState(new Character(HWConstant.ORGSTATE_LOCKED)); // 'L'\n"
                + "\tNORMAL = new HWOrganizationState(new Character(HWConstant.ORGSTATE_NORMAL)); // 'N'\n"
                + "\tNOTASSIGNED = new HWOrganizationState(new Character(HWConstant.ORGSTATE_NOTASSIGNED)); // '\u0000'\n}\n",
                new String(Files.readAllBytes(new File(outDir, "HWOrganizationState.java").toPath()), "UTF-8"));
    }
}
